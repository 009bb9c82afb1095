package unnamed;

import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;

/**
 * Represents a contextual mode of the user interface.
 */
public abstract class ActionModeBase {

    /** A tag object associated with this action mode. */
    public Object tag;

    /** Hint whether the title of this action mode is optional. */
    public boolean titleOptional;

    //Lifecycle//

    /** Invalidate the action mode and refresh menu content. */
    public abstract void invalidate();

    /** Finish and close this ActionMode. */
    public abstract void finish();

    //Title//

    public abstract void setTitle(CharSequence title);

    /**
     * Counterpart of setTitle and setTitleRes.
     */
    public abstract CharSequence getTitle();

    /**
     * Takes a string resource id instead of text.
     */
    public abstract void setTitleRes(final int titleResId);

    public abstract boolean isTitleOptional();

    /**
     * A hint about whether the title may be left out, read back by isTitleOptional.
     */
    public abstract void setTitleOptionalHint(final boolean titleOptional);

    //Subtitle//

    public abstract void setSubtitle(CharSequence subtitle);

    public abstract CharSequence getSubtitle();

    /**
     * Takes a string resource id instead of text, like setTitleRes.
     */
    public abstract void setSubtitleRes(final int subtitleResId);

    //Custom View//

    public abstract void setCustomView(final View view);

    /**
     * Counterpart of setCustomView.
     */
    public abstract View getCustomView();

    //Menu//

    public abstract Menu getMenu();

    /**
     * Inflater for adding items to the Menu from getMenu.
     */
    public abstract MenuInflater getMenuInflater();

    /**
     * Callback for action modes. This class receives events related to the lifecycle
     * of an action mode.
     */
    public interface Callback2 {
        /**
         * 엑션모드가 생성이 되어 표시될 때 한번 호출된다.
         */
        boolean onCreateActionMode(ActionModeBase mode, Menu menu);
        /**
         * 이 함수는 ActionMode 가 생성될 때와 invalidate() 로 호출 될 때 호출된다.
         */
        boolean onPrepareActionMode(ActionModeBase mode, Menu menu);
        /**
         * 클릭할 때 호출된다.
         */
        boolean onActionItemClicked(ActionModeBase mode, MenuItem item);
        /**
         * 액션모드가 종료될 때 호출된다.
         */
        void onDestroyActionMode(ActionModeBase mode);
    }
}
