/*
 * Memberless service component joining the playback service injector with the service component
 * marker.
 */
package app.di;

import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.internal.GeneratedComponent;

import com.meltetor.app.service.PlaybackService_GeneratedInjector;

public final class ServiceComponentImpl implements PlaybackService_GeneratedInjector, ServiceComponent, GeneratedComponent {
}
