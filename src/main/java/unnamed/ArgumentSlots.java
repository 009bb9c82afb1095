package unnamed;


import kotlin.coroutines.CoroutineContext;
public final class ArgumentSlots {
   public int index;
   public final CoroutineContext owner;
   public final Object[] values;
   public final Serializer<Object>[] serializers;

   /**
    * Both arrays get size slots, and index starts at zero.
    */
   public ArgumentSlots(CoroutineContext owner, int size) {
      super();
      this.owner = owner;
      this.values = new Object[size];
      this.serializers = new Serializer[size];
   }
}
