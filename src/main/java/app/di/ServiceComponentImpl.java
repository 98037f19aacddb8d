package app.di;

import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.internal.GeneratedComponent;

import service.ServiceEntryPoint;

/**
 * Has no members, so none of its interfaces can leave abstract methods.
 */
public final class ServiceComponentImpl implements ServiceEntryPoint, ServiceComponent, GeneratedComponent {
}
