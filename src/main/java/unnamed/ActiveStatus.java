/*
 * Builds a ping command carrying one boolean; getJson serializes it as a JSON object whose
 * "active" number is 1 for true and 0 for false.
 */
package unnamed;

public final class ActiveStatus extends BaseCommand {
   public final boolean active;

   public ActiveStatus(boolean active) {
      super(CommandType.PING, null, 2);
      this.active = active;
   }

   @Override
   public JsonObject2 getJson() {
      JsonObject2 json = new JsonObject2();
      int activeFlag;
      if(this.active) {
         activeFlag = 1;
      } else {
         activeFlag = 0;
      }

      json.addNumberProperty("active", activeFlag);
      return json;
   }
}
