/*
 * Both constructors pass the default FilterSettings to BaseOptions; the Extensions argument is not
 * stored.
 */
package unnamed;

public final class TaskOptions extends BaseOptions implements Listener {
  public TaskOptions() {
    super(FilterSettings.getDefaultInstance());
  }

  public TaskOptions(Extensions extensions) {
    super(FilterSettings.getDefaultInstance());
  }
}
