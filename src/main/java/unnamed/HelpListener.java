/*
 * Callback notified with the help activity when help is requested.
 */
package unnamed;

import com.belmelio.grow.app.ui.help.HelpActivity;

public interface HelpListener {
  void onHelpRequested(final HelpActivity activity);
}
