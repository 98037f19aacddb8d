/*
 * Builds the memberless view component once a view has been set. It also holds helpers that hide
 * the soft keyboard or pick a focused view and post a ShowSoftInput task to it. The same view
 * field feeds build() and both helpers, and the helpers return without effect when it is null.
 */
package app.di;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;



import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.internal.Preconditions;
import android.R;

public class ViewComponentBuilderImpl implements ViewComponentBuilder, ViewWithFragmentComponentBuilder {
    public View view;

    public ViewComponentBuilderImpl(View view) {
        this.view = view;
    }

    public void hideSoftInput() {
        View view = this.view;
        if (view != null) {
            // Flag 0 asks for no extra hide behaviour.
            InputMethodManager inputMethodManager = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    public void focusView() {
        View view = this.view;
        if (view != null) {
            View findFocus;
            // Only a view in edit mode or one that reports itself as a text editor takes focus
            // itself. Otherwise, whatever already has focus in the window is used.
            if (view.isInEditMode() || view.onCheckIsTextEditor()) {
                view.requestFocus();
                findFocus = view;
            } else {
                findFocus = view.getRootView().findFocus();
            }
            if (findFocus == null) {
                // Falls back to the view with android.R.id.content when nothing has focus.
                findFocus = view.getRootView().findViewById(R.id.content);
            }
            // Nothing is posted unless the target has window focus.
            if (findFocus == null || !findFocus.hasWindowFocus()) {
                return;
            }
            findFocus.post(new ShowSoftInput(findFocus, 10));
        }
    }

    // One implementation serves both the view and the view-with-fragment builder.
    @Override
    public ViewComponentImpl build() {
        Preconditions.checkBuilderRequirement(this.view, View.class);
        return new ViewComponentImpl();
    }

    @Override
    public ViewComponentBuilderImpl view(View view) {
        // Throws NullPointerException for a null view, before the field is changed.
        view.getClass();
        this.view = view;
        return this;
    }

    public ViewComponentBuilderImpl() {}
}
