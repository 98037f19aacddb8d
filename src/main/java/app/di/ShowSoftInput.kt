package app.di

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager

/** Posted by app.di.ViewComponentBuilderImpl.focusView: shows the soft keyboard for the focused view. */
class ShowSoftInput(private val view: View, private val kind: Int) : Runnable {
    override fun run() {
        (view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).showSoftInput(view, 0)
    }
}
