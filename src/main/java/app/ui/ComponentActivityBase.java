package app.ui;

import activity.ActivityBase;

/**
 * Adds no members to ActivityBase; subclasses inherit its behaviour unchanged.
 */
public abstract class ComponentActivityBase extends ActivityBase {
}
