/*
 * Pairs a mention keyword with a mutable list of suggested users, which starts empty, and gives
 * the pair value equality. Two instances are equal only when the keywords match and the lists hold
 * equal users in the same order.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class MentionSuggestion {

    public final List<User2> suggestionList;
    public final String keyword;

    public MentionSuggestion(String str) {
        this.suggestionList = new ArrayList<>();
        this.keyword = str;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || MentionSuggestion.class != o.getClass()) {
            return false;
        }
        MentionSuggestion mentionSuggestion = (MentionSuggestion) o;
        // keyword is dereferenced here and in hashCode, so a null keyword throws
        // NullPointerException.
        if (!this.keyword.equals(mentionSuggestion.keyword)) {
            return false;
        }

        return this.suggestionList.equals(mentionSuggestion.suggestionList);
    }

    @Override
    public int hashCode() {
        // Uses the same two fields as equals, so equal objects always get equal hashes.
        return (this.keyword.hashCode() * 31) + this.suggestionList.hashCode();
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("MentionSuggestion{keyword='");
        builder.append(this.keyword).append('\'').append(", suggestionList=");
        return builder.append(this.suggestionList).append('}').toString();
    }
}
