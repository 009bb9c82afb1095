package unnamed

import android.util.Patterns
import android.widget.EditText
import com.google.android.material.textfield.TextInputLayout

/**
 * Checks of the password and e-mail fields on the account screens. The pattern a new password
 * must match comes from the label password_regex_ios.
 */
object PasswordValidator {
    /** Shortest password the screens accept. */
    const val MIN_LENGTH = 8

    private fun textOf(layout: TextInputLayout): String = layout.editText?.text?.toString() ?: ""

    fun isFilled(layout: TextInputLayout): Boolean = textOf(layout).isNotBlank()

    fun isRequired(layout: TextInputLayout): Boolean = isFilled(layout)

    fun hasMinimumLength(layout: TextInputLayout): Boolean = textOf(layout).length >= MIN_LENGTH

    fun isLengthValid(layout: TextInputLayout): Boolean = hasMinimumLength(layout)

    /** An empty or unparsable pattern (label not loaded) lets any password through. */
    fun matchesRegex(layout: TextInputLayout, pattern: String): Boolean {
        if (pattern.isEmpty() || pattern == "null") return true
        return try {
            Regex(pattern).matches(textOf(layout))
        } catch (e: IllegalArgumentException) {
            true
        }
    }

    fun matchesPattern(layout: TextInputLayout, pattern: String): Boolean = matchesRegex(layout, pattern)

    fun isEmailFilled(field: EditText): Boolean = field.text.toString().isNotBlank()

    fun isValidEmail(field: EditText): Boolean =
        Patterns.EMAIL_ADDRESS.matcher(field.text.toString().trim()).matches()
}
