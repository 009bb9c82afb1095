/*
 * Lists three picker modes, GALLERY, CAMERA and BOTH, with no extra state.
 */
package unnamed;

public enum PickerMode {
   GALLERY,
   CAMERA,
   BOTH;

   PickerMode() {}
}
