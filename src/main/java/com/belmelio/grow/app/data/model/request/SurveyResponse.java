/*
 * One survey answer: a question id and its chosen options as a single string, written under the
 * keys question_id and question_options. A list of these makes up a SurveySubmitRequest.
 */
package com.belmelio.grow.app.data.model.request;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class SurveyResponse {
    @SerializedName("question_id")
    private final Integer questionID;
    @SerializedName("question_options")
    private final String questionOptions;

    public final Integer getQuestionID() {
        return this.questionID;
    }

    public final String getQuestionOptions() {
        return this.questionOptions;
    }

    public SurveyResponse(Integer questionID, String questionOptions) {
        this.questionID = questionID;
        this.questionOptions = questionOptions;
    }

    // Each bit set in mask replaces the matching argument with null.
    public SurveyResponse(Integer questionID, String questionOptions, int mask, DefaultConstructorMarker marker) {
        // Bit 1 nulls the question id and bit 2 nulls the options.
        this((mask & 1) != 0 ? null : questionID,
                (mask & 2) != 0 ? null : questionOptions);
    }

    public SurveyResponse() {
        // 3 sets both bits, so both fields start as null.
        this(null, null, 3, null);
    }
}
