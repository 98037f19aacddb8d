/*
 * Serves as a no-argument click action for two forms, and the constructor that ran decides which.
 * Mode 0 runs a refresh callback, clears a selection and shows a toast, while mode 1 submits the
 * four server login fields. Fields a mode does not set stay null, and invoke reaches them only
 * through safe calls, so those nulls are skipped instead of throwing.
 */
package app.ui3

import android.content.Context
import android.widget.Toast
import androidx.compose.runtime.MutableState
import app.locale.ButtonStrings

class ServerFormAction private constructor() : () -> Unit {
    /**
     * Set to 0 by the refresh constructor and 1 by the form constructor. Any value other than 0
     * takes the submit branch in invoke.
     */
    private var mode: Int = 0
    private var callback: RefreshAction? = null
    private var onAdd: ((String, String, String, String) -> Unit)? = null
    private var context: Context? = null
    private var label: String? = null
    private var strings: ButtonStrings? = null
    private var selectionState: MutableState<Any?>? = null
    private var nameState: MutableState<String>? = null
    private var serverState: MutableState<String>? = null
    private var usernameState: MutableState<String>? = null
    private var passwordState: MutableState<String>? = null

    constructor(
        callback: RefreshAction,
        context: Context,
        label: String,
        strings: ButtonStrings,
        selectionState: MutableState<Any?>,
    ) : this() {
        this.mode = 0
        this.callback = callback
        this.context = context
        this.label = label
        this.strings = strings
        this.selectionState = selectionState
    }

    constructor(
        onAdd: (String, String, String, String) -> Unit,
        nameState: MutableState<String>,
        serverState: MutableState<String>,
        usernameState: MutableState<String>,
        passwordState: MutableState<String>,
    ) : this() {
        this.mode = 1
        this.onAdd = onAdd
        this.nameState = nameState
        this.serverState = serverState
        this.usernameState = usernameState
        this.passwordState = passwordState
    }

    override operator fun invoke() {
        if (mode == 0) {
            // Run the callback, clear the selection and confirm with a toast
            callback?.invoke()
            // Setting the selection to null clears it for every composable that reads this state.
            selectionState?.value = null
            // The toast text is the label, a space and the ButtonStrings suffix. For example,
            // label "News" with suffix "refreshed" gives "News refreshed", and a null label or
            // suffix is appended as the text "null".
            val stringBuilder = StringBuilder().append(label).append(" ")
            val buttonStrings = strings
            // A duration of 0 is Toast.LENGTH_SHORT.
            Toast.makeText(context, stringBuilder.append(buttonStrings?.toastSuffix).toString(), 0).show()
        } else {
            // Submit only when every field is filled in
            val name = nameState?.value.orEmpty()
            val server = serverState?.value.orEmpty()
            val username = usernameState?.value.orEmpty()
            val password = passwordState?.value.orEmpty()
            // Whitespace-only input counts as blank, so a name of two spaces blocks submission.
            // The values are passed on untrimmed.
            if (name.isNotBlank() && server.isNotBlank() && username.isNotBlank() && password.isNotBlank()) {
                onAdd?.invoke(name, server, username, password)
            }
        }
    }
}
