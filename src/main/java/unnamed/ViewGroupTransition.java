/*
 * Binding-style holder whose root is a ViewGroup. It stores one view and one extra object, and
 * exposes each a second time as firstChild and secondChild.
 */
package unnamed;

import androidx.viewbinding.ViewBinding;

import android.view.View;
import android.view.ViewGroup;

public final class ViewGroupTransition implements ViewBinding {
   public final Object sceneRoot;
   public final Object transitionView;
   public final Object transitionData;
   // The same two children under the names the live price graph reads them by.
   public final Object firstChild;
   public final Object secondChild;

   public ViewGroupTransition( ViewGroup sceneRoot,  View transitionView,  Object transitionData) {
      this.sceneRoot = sceneRoot;
      this.transitionView = transitionView;
      this.transitionData = transitionData;
      this.firstChild = transitionView;
      this.secondChild = transitionData;
   }

   @Override
   public android.view.View getRoot() {
      // The cast cannot fail, because the constructor only accepts a ViewGroup for this final
      // field.
      return (android.view.View) sceneRoot;
   }
}
