/*
 * Wraps an already-built Firebase ComponentRegistrar behind ComponentProvider; get returns that
 * same instance on every call.
 */
package soldaro.phone.tracker.family.locator.gps.location.parentalcontrol;

import com.google.firebase.components.ComponentRegistrar;

public final class ComponentRegistrarProvider implements ComponentProvider {
  public final ComponentRegistrar registrar;

  public ComponentRegistrarProvider(ComponentRegistrar registrar) {
    this.registrar = registrar;
  }

  @Override
  public final Object get() {
    return registrar;
  }
}
