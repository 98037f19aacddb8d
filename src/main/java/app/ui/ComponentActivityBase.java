/*
 * Empty abstract subclass of androidx ComponentActivity that adds no members.
 */
package app.ui;

import androidx.core.app.ComponentActivity;

public abstract class ComponentActivityBase extends ComponentActivity {
}
