/*
 * Builds the screen for creating an open channel: a vertical root layout with an optional themed
 * header above a scrolling area that holds a channel profile input view. The constructor prepares
 * the config, the header title and the input component. createView restores any saved config and
 * resolves the module theme. It then builds each child in its own themed context and wires the
 * input view's text-change, clear and media-select events to dispatchers bound to the input
 * component.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import com.belmelio.grow.app.R;
import com.sendbird.uikit.internal.ui.components.ChannelProfileInputView;

import java.util.Objects;
import androidx.appcompat.view.ContextThemeWrapper;

public class CreateOpenChannelScreen extends ComponentHolder {
  public final HeaderSection headerComponent;
  public final CreateChannelParams params;
  public final InputComponent inputComponent;


  public CreateOpenChannelScreen(Context context) {
    this.params = new CreateChannelParams(context);
    this.headerComponent = new HeaderSection();
    this.headerComponent.config.title = context.getString(unnamed.R.string.sb_text_button_create);
    this.inputComponent = new InputComponent();
  }

  @Override
  public View createView(Context context, LayoutInflater inflater, Bundle savedInstanceState) {
    // Saved state is applied before the theme is resolved, so a restored config decides both the
    // theme and whether a header is shown.
    if (savedInstanceState != null) {
      this.params.applyBundle(savedInstanceState);
    }

    // Every child context derives from this wrapper, so component styles come from the theme that
    // params resolves.
    ContextThemeWrapper contextThemeWrapper = new ContextThemeWrapper(context, this.params.resolveThemeResId());
    LinearLayout rootLayout = new LinearLayout(context);
    rootLayout.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
    // 1 is LinearLayout.VERTICAL, so the header is stacked above the scroll area.
    rootLayout.setOrientation(1);
    // outValue is reused for both theme attribute lookups; each lookup overwrites resourceId
    // before it is read.
    TypedValue outValue = new TypedValue();
    if (this.params.isUseHeader()) {
      contextThemeWrapper.getTheme().resolveAttribute(unnamed.R.attr.sb_component_state_header, outValue, true);
      ContextThemeWrapper headerContext = new ContextThemeWrapper(contextThemeWrapper, outValue.resourceId);
      LayoutInflater headerInflater = inflater.cloneInContext(headerContext);
      View headerView = this.headerComponent.createView(headerContext, headerInflater, rootLayout, savedInstanceState);
      rootLayout.addView(headerView);
    }

    ScrollView scrollView = new ScrollView(context);
    // The background colour follows the global dark-theme flag, not the theme resolved from
    // params.
    int scrollViewColor = Tags.isDarkTheme() ? unnamed.R.color.background_600 : unnamed.R.color.background_50;
    scrollView.setBackgroundResource(scrollViewColor);
    scrollView.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
    // Lets the inner layout stretch to the viewport height when the form is shorter than the
    // screen.
    scrollView.setFillViewport(true);
    LinearLayout scrollViewLinearLayout = new LinearLayout(context);
    scrollViewLinearLayout.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
    scrollViewLinearLayout.setOrientation(LinearLayout.VERTICAL);
    contextThemeWrapper.getTheme().resolveAttribute(unnamed.R.attr.sb_component_channel_profile_input, outValue, true);
    ContextThemeWrapper inputContext = new ContextThemeWrapper(contextThemeWrapper, outValue.resourceId);
    inflater.cloneInContext(inputContext);
    InputComponent inputComponent = this.inputComponent;
    Objects.requireNonNull(inputComponent);
    if (savedInstanceState != null) {
      Objects.requireNonNull(inputComponent.params);
    }
    // The view is built with the themed input context and the same attribute as its default style,
    // so its look follows sb_component_channel_profile_input.
    inputComponent.inputView = new ChannelProfileInputView(inputContext, null, unnamed.R.attr.sb_component_channel_profile_input);
    inputComponent.inputView.setOnInputTextChangedListener(new InputTextChangedDispatcher(inputComponent, 3));
    inputComponent.inputView.setOnClearButtonClickListener(new ClickDispatcher(inputComponent, 10));
    inputComponent.inputView.setOnMediaSelectButtonClickListener(new MediaClickDispatcher(inputComponent, 9));
    scrollViewLinearLayout.addView(inputComponent.inputView);
    scrollView.addView(scrollViewLinearLayout);
    rootLayout.addView(scrollView);
    return rootLayout;
  }


  /**
   * Config for this screen, read from the global theme and the create-open-channel module
   * attribute.
   */
  public static class CreateChannelParams extends Config {

    public CreateChannelParams(Context context) {
      super(context, Tags.theme, unnamed.R.attr.sb_module_create_open_channel);
    }
  }
}
