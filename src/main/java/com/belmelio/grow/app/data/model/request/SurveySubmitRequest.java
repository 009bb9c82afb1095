/*
 * Pairs a PropertyData with the list of SurveyResponse answers that make up one survey submission.
 * The list is stored as given, so changes the caller makes to it later show through the getter.
 */
package com.belmelio.grow.app.data.model.request;

import java.util.List;

public final class SurveySubmitRequest {
   private final PropertyData property_data;
   private final List<SurveyResponse> survey_response;

   public final PropertyData getProperty_data() {
      return this.property_data;
   }

   public final List<SurveyResponse> getSurvey_response() {
      return this.survey_response;
   }

   public SurveySubmitRequest(PropertyData property_data, List<SurveyResponse> survey_response) {
      super();
      this.property_data = property_data;
      this.survey_response = survey_response;
   }
}
