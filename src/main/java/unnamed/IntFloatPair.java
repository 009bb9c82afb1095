/*
 * Immutable pair of an int and a float with value equality.
 */
package unnamed;

public final class IntFloatPair {
    
    public final int intValue;
    
    public final float floatValue;
    
    public IntFloatPair(int intValue, float floatValue) {
        this.intValue = intValue;
        this.floatValue = floatValue;
    }
    
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || o.getClass() != IntFloatPair.class) {
            return false;
        }
        IntFloatPair that = (IntFloatPair) o;
        // Float.compare counts NaN as equal to NaN and treats 0.0f and -0.0f as different, which
        // matches floatToIntBits in hashCode.
        return (this.intValue == that.intValue) && (Float.compare(that.floatValue, this.floatValue) == 0);
    }
    
    @Override
    public int hashCode() {
        int result = 17;
        // Example: for (1, 0.0f), 31*17 + 1 = 528, then 31*528 + 0 = 16368.
        result = 31 * result + intValue;
        result = 31 * result + Float.floatToIntBits(floatValue);
        return result;
    }
}
