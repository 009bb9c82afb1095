/* Stand-in for the chat UI kit (com.sendbird.uikit), which is not served: only the members the project calls. */
package com.sendbird.uikit.widgets;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

import java.util.ArrayList;
import java.util.List;

/**
 * Text field that keeps the users mentioned in it. The mentioned users are the chat SDK's users;
 * the list is untyped here so the kit stands apart from the SDK.
 */
public class MentionEditText extends AppCompatEditText {
    @SuppressWarnings("rawtypes")
    private final List mentionedUsers = new ArrayList();

    public MentionEditText(Context context) { super(context); }

    public MentionEditText(Context context, AttributeSet attrs) { super(context, attrs); }

    @SuppressWarnings("rawtypes")
    public List getMentionedUsers() { return new ArrayList(mentionedUsers); }

    @SuppressWarnings("unchecked")
    public void addMentionedUser(Object user) { if (!mentionedUsers.contains(user)) mentionedUsers.add(user); }

    /** The text with mentions kept as written; no mention spans are added by this stand-in. */
    public CharSequence getMentionedTemplate() { return getText() == null ? "" : getText().toString(); }
}
