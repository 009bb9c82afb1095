/*
 * Declares an immutable value type with twelve properties, one Integer quantity and eleven
 * Strings; AutoValue generates the concrete class with equals, hashCode and toString.
 */
package unnamed;

import com.google.auto.value.AutoValue;

@AutoValue
public abstract class AppConfig {
    public abstract String getTitle();
    public abstract Integer getQuantity();
    public abstract String getSubtitle();
    public abstract String getName();
    public abstract String getDescription();
    public abstract String getUrl();
    public abstract String getLabel();
    public abstract String getCode();
    public abstract String getIconUrl();
    public abstract String getCategory();
    public abstract String getColor();
    public abstract String getNote();
}
