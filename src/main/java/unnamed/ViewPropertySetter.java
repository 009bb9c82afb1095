/*
 * Turns a curve position into one view property per subclass. Each setValue evaluates valueAt from
 * PropertyCurve and writes the result to alpha, elevation, rotation, scale, translation, a custom
 * attribute or progress, while NoOpSetter writes nothing. CustomSetter needs setCustomAttribute
 * before setValue, since setValue reads the target stored there. ProgressSetter calls
 * MotionLayout.setProgress directly, uses reflection for other views and remembers when that
 * method is missing.
 */
package unnamed;

import androidx.constraintlayout.core.motion.CustomAttribute;
import android.view.View;

import androidx.constraintlayout.motion.widget.MotionLayout;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public abstract class ViewPropertySetter extends PropertyCurve {
    public abstract void setValue(View view, float number);

    public static class AlphaSetter extends ViewPropertySetter {
        @Override
        public void setValue(View view, float number) {
            view.setAlpha(valueAt(number));
        }
    }

    public static class CustomSetter extends ViewPropertySetter {
        public CustomAttribute target;
        /**
         * One element, reused on every call, so no array is allocated each time a value is
         * applied.
         */
        public float[] valueHolder = new float[1];

        @Override
        public void setCustomAttribute(Object customAttr) {
            // Any object that is not a CustomAttribute throws ClassCastException here.
            target = (CustomAttribute) customAttr;
        }

        @Override
        public void setValue(View view, float value) {
            valueHolder[0] = valueAt(value);
            CustomAttributeSupport.applyInterpolated(target, view, valueHolder);
        }
    }

    public static class ElevationSetter extends ViewPropertySetter {

        @Override
        public void setValue(View view, float value) {
            view.setElevation(valueAt(value));
        }
    }

    public static class NoOpSetter extends ViewPropertySetter{
        @Override
        public void setValue(View view, float number) {
            // does nothing
        }

    }


    public static class ProgressSetter extends ViewPropertySetter{
        public boolean noSetProgressMethod = false;

        @Override
        public void setValue(View view, float number) {
            // A MotionLayout takes the direct call and never reaches the reflection path or the
            // flag.
            if (view instanceof MotionLayout) {
                ((MotionLayout) view).setProgress(valueAt(number));
            } else {
                // Once a lookup has failed, every later call returns at once; the flag belongs to
                // this setter, so a view of another class is never tried afterwards.
                if (noSetProgressMethod) {
                    return;
                }
                Method method = null;
                try {
                    // getMethod finds only public methods, inherited ones included, whose single
                    // parameter is a primitive float; setProgress(Float) or a non-public method
                    // does not match.
                    method = view.getClass().getMethod("setProgress", float.class);
                } catch  (NoSuchMethodException e) {
                    noSetProgressMethod = true;
                }

                if (method != null) {
                    try {
                        // The float is boxed for invoke. Access errors and exceptions thrown
                        // inside setProgress are caught and dropped, so setValue never passes them
                        // on.
                        method.invoke(view, valueAt(number));
                    } catch (IllegalAccessException | InvocationTargetException ignored ) {
                    }
                }
            }
        }

    }

    public static class RotationSetter extends ViewPropertySetter {

        @Override
        public void setValue(View view, float value) {
            view.setRotation(valueAt(value));
        }
    }

    public static class RotationXSetter extends ViewPropertySetter { // rotationX

        @Override
        public void setValue(View view, float value) {
            view.setRotationX(valueAt(value));
        }
    }

    public static class RotationYSetter extends ViewPropertySetter {

        @Override
        public void setValue(View view, float value) {
            view.setRotationY(valueAt(value));
        }
    }

    public static class ScaleXSetter extends ViewPropertySetter {
        @Override
        public void setValue(View view, float value) {
            view.setScaleX(valueAt(value));
        }
    }

    public static class ScaleYSetter extends ViewPropertySetter {

        @Override
        public void setValue(View view, float value) {
            view.setScaleY(valueAt(value));
        }
    }

    public static class TranslationXSetter extends ViewPropertySetter {

        @Override
        public void setValue(View view, float value) {
            view.setTranslationX(valueAt(value));
        }
    }

    public static class TranslationYSetter extends ViewPropertySetter {
        @Override
        public void setValue(View view, float value) {
            view.setTranslationY(valueAt(value));
        }
    }

    public static class TranslationZSetter extends ViewPropertySetter {

        @Override
        public void setValue(View view, float value) {
            view.setTranslationZ(valueAt(value));
        }
    }
}
