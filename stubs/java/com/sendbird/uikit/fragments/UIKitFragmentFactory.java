/* Stand-in for the chat UI kit (com.sendbird.uikit), which is not served: only the members the project calls. */
package com.sendbird.uikit.fragments;

/**
 * The kit's factory of its screens' fragments, which the app may replace to customise a screen;
 * the project keeps the default one and calls none of its members.
 */
public class UIKitFragmentFactory {
}
