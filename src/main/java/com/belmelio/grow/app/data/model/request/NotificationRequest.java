/*
 * Carries the email, property code, status flag, category and page number for a notification
 * query. All five are set once in the constructor and read through getters, and any of them can be
 * null.
 */
package com.belmelio.grow.app.data.model.request;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class NotificationRequest {
   private final String email;
   private final String propertyCode;
   private final Boolean status;
   private final String category;
   private final Integer page;

   public final String getEmail() {
      return this.email;
   }

   public final String getPropertyCode() {
      return this.propertyCode;
   }

   public final Boolean getStatus() {
      return this.status;
   }

   public final String getCategory() {
      return this.category;
   }

   public final Integer getPage() {
      return this.page;
   }

   public NotificationRequest(String email, String propertyCode, Boolean status, String category, Integer page) {
      super();
      this.email = email;
      this.propertyCode = propertyCode;
      this.status = status;
      this.category = category;
      this.page = page;
   }

   // Bit 16 of mask makes the page default to 1.
   public NotificationRequest(String email, String propertyCode, Boolean status, String category, Integer page, int mask, DefaultConstructorMarker marker) {
      // 16 is bit four, which matches page as the fifth argument. The other bits are ignored, so
      // the first four arguments always pass through. For example, mask 16 with page 5 gives page
      // 1, and mask 0 keeps 5.
      this(email, propertyCode, status, category, (mask & 16) != 0 ? Integer.valueOf(1) : page);
   }

   @Override
   public String toString() {
      // The spaces around "=" for category and page differ from those for the other fields, so any
      // code that parses this string must allow for both forms.
      return "NotificationRequest(email=" + this.email + ", propertyCode=" + this.propertyCode + ", status=" + this.status + ", category = " + this.category + ", page= " + this.page + ')';
   }
}
