/*
 * Static helpers, reached directly or through INSTANCE, for unrelated jobs: shaking text views,
 * building a two-level Huffman decode table, writing signed percentages into text views, turning
 * maps and collections into JsonObject2 and JsonArrayWrapper trees, and making JSON request
 * bodies. The JSON helpers recurse: putValue hands nested maps and collections to mapToJsonObject
 * and toJsonArray, and mapToJsonObject feeds each value back through putValue. The only shared
 * state is the lazily created executor.
 */
package unnamed;

import android.animation.ObjectAnimator;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;

import com.belmelio.grow.app.R;

import kotlin.text.StringsKt;
import okhttp3.MediaType;
import okhttp3.RequestBody;

import java.util.Collection;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class ViewTextHelper {
  public static ThreadPoolExecutor executor;
  public static final ViewTextHelper INSTANCE = new ViewTextHelper();

  public static final void startShakeAnimation(TextView view) {
    // The translationX keyframes are in pixels, swinging out to ±25 and back to 0 over 6 s after a
    // 200 ms delay.
    ObjectAnimator shakeAnimator = ObjectAnimator.ofFloat(view,
            "translationX", 0f, -6f, 6f, -15f, 15f, 25f, -25f, 25f, -25f, 15f, -15f, 6f, -6f, 0f);
    shakeAnimator.setDuration(6000L);
    shakeAnimator.setStartDelay(200);
    AccelerateDecelerateInterpolator interpolator = new AccelerateDecelerateInterpolator();
    shakeAnimator.start();

  }

  public static final void startShakeAnimationWithListener(TextView view) {
    ObjectAnimator shakeAnimator = ObjectAnimator.ofFloat(view,
            "translationX", 0f, -6f, 6f, -15f, 15f, 25f, -25f, 25f, -25f, 15f, -15f, 6f, -6f, 0f);
    shakeAnimator.setDuration(6000L);
    shakeAnimator.setStartDelay(10);
    shakeAnimator.addListener(new ViewSwapAnimatorListener(view, view));
    AccelerateDecelerateInterpolator interpolator = new AccelerateDecelerateInterpolator();
    shakeAnimator.start();
  }

  // Next key in bit-reversed order for a code of the given length.
  public static int incrementReversed(int i, int i2) {
    // The loop walks down from the top bit past set bits, clears them and sets the first clear
    // one, which adds one to the reversed bits. For length 3, key 2 (010) gives 6 (110), and key 6
    // gives 1 (001).
    int i3 = 1 << (i2 - 1);
    while ((i & i3) != 0) {
      i3 >>= 1;
    }
    return (i & (i3 - 1)) + i3;
  }

  // Builds a two-level Huffman lookup table from the given code lengths.
  public static void buildInflateTable(int[] table, int tableOffset, int rootBits, int[] codeLengths,
                                       int codeLengthsSize) {
    // Each code length must be 0 to 15, because count and offset have 16 slots; symbols of length
    // 0 are left out of sorted. table needs room from tableOffset for the root table and every
    // second-level table.
    int[] sorted = new int[codeLengthsSize];
    int[] count = new int[16];
    int[] offset = new int[16];
    int symbol = 0;
    for (int i = 0; i < codeLengthsSize; i++) {
      count[codeLengths[i]]++;
    }
    // offset[len] becomes the first index in sorted for codes of that length; e.g. one length-1
    // code and two length-2 codes give offset[2]=1 and offset[3]=3.
    offset[1] = 0;
    for (int length = 1; length < 15; length++) {
      offset[length + 1] = offset[length] + count[length];
    }
    for (int i = 0; i < codeLengthsSize; i++) {
      if (codeLengths[i] != 0) {
        // Symbols end up grouped by length, in ascending index within a length, and afterwards
        // offset[15] equals the number of symbols with a nonzero length.
        sorted[offset[codeLengths[i]]++] = i;
      }
    }
    int tableSize = 1 << rootBits;
    // Only one symbol: fill the whole root table with it.
    if (offset[15] == 1) {
      for (int i = 0; i < tableSize; i++) {
        table[tableOffset + i] = sorted[0];
      }
      return;
    }
    int subStep = 2;
    int key = 0;
    int length = 1;
    int step = 2;
    // Fill the root table.
    while (length <= rootBits) {
      while (count[length] > 0) {
        int base = tableOffset + key;
        int nextSymbol = symbol + 1;
        // Entries pack the length in the high 16 bits and the symbol in the low 16. Since step is
        // 2^length, the entry fills every step-th slot from key; with rootBits 8, a length-2 code
        // fills 64 of 256 slots.
        int entry = length << 16 | sorted[symbol];
        int pos = tableSize;
        do {
          pos -= step;
          table[base + pos] = entry;
        } while (pos > 0);
        // Keys are canonical codes with their bits reversed, so a code's first bit is its lowest
        // key bit.
        key = incrementReversed(key, length);
        count[length]--;
        symbol = nextSymbol;
      }
      length++;
      step <<= 1;
    }
    // Fill the second-level tables.
    int mask = tableSize - 1;
    int subLength = rootBits + 1;
    // low holds the root slot of the current second-level table; -1 forces a new table for the
    // first long code.
    int low = -1;
    int currentTable = tableOffset;
    while (subLength <= 15) {
      while (count[subLength] > 0) {
        int lowBits = key & mask;
        if (lowBits != low) {
          // Moves past the previous table, whose size is still in tableSize (the root's on the
          // first pass).
          currentTable += tableSize;
          // Sizing starts at 2^(subLength-rootBits) slots and grows one bit at a time while the
          // codes left at each length do not fill it. Example: rootBits 8 and two codes left of
          // length 9 give left 2 and remaining 0, so tableBits is 1.
          int left = 1 << subLength - rootBits;
          int bits = subLength;
          while (bits < 15) {
            int remaining = left - count[bits];
            if (remaining <= 0) {
              break;
            }
            bits++;
            left = remaining << 1;
          }
          int tableBits = bits - rootBits;
          tableSize = 1 << tableBits;
          // The root slot stores the total bit count in its high half and the distance from that
          // slot to the new table in its low half.
          table[tableOffset + lowBits] = (tableBits + rootBits) << 16 | (currentTable - tableOffset - lowBits);
        } else {
          lowBits = low;
        }
        int base = currentTable + (key >> rootBits);
        int nextSymbol = symbol + 1;
        // Second-level entries keep only the bits beyond the root; key >> rootBits is the slot,
        // repeated every subStep = 2^(subLength-rootBits) slots.
        int entry = (subLength - rootBits) << 16 | sorted[symbol];
        int pos = tableSize;
        do {
          pos -= subStep;
          table[base + pos] = entry;
        } while (pos > 0);
        key = incrementReversed(key, subLength);
        count[subLength]--;
        low = lowBits;
        symbol = nextSymbol;
      }
      subLength++;
      subStep <<= 1;
    }
  }

  public static final String formatPercent(double value) {
    // Exact zero, including -0.0, gives "0.0%"; anything else is appended as is, e.g. 12.5 gives
    // "12.5%".
    Boolean dontShowInfoZero = value == .0;
    return dontShowInfoZero ? "0.0%" : value + "%";
  }

  public static final String formatPercentOrDash(int value) {
    // 0 gives "-", and any other value such as 7 gives "7%".
    Boolean dontShowInfoZero = value == 0.0;
    return dontShowInfoZero ? "-" : value + "%";
  }

  public static final void putStringIfNotEmpty(JsonObject2 jsonObject, String name, String value) {
    // A null or empty string leaves the key out instead of writing it empty.
    Boolean stringNotEmpty = value != null && value.length() > 0;
    if (stringNotEmpty) {
      putValue(jsonObject, name, value);
    }
  }

  public static final void putCollectionIfNotEmpty(JsonObject2 jsonObject, String name, Collection value) {
    Boolean collectionNotEmpty = value != null && !value.isEmpty();
    if (collectionNotEmpty) {
      putValue(jsonObject, name, value);
    }
  }

  public static void logFormatted(String s, String s2, Object arg) {
    prefixedTag(s);
    String.format(s2, arg);
  }

  public static String prefixedTag(String s) {
    return StringUtils2.concat("TransportRuntime.", s);
  }

  public static String colorToRgba(int i) {
    // Alpha is scaled to 0..1 with three decimals, e.g. 128 gives 0.502; Locale.US keeps the
    // decimal point a dot.
    return String.format(Locale.US, "rgba(%d,%d,%d,%.3f)", Color.red(i), Color.green(i), Color.blue(i), Color.alpha(i) / 255.0);
  }

  public static final JsonObject2 mapToJsonObject(Map<?, ?> map) {
    Intrinsics.requireNonNullParam(map, "<this>");
    JsonObject2 jsonObject = new JsonObject2();
    for (Map.Entry entry : map.entrySet()) {
      // Keys go through String.valueOf, so key 1 becomes "1" and a null key becomes "null".
      String valueOf = String.valueOf(entry.getKey());
      Object value = entry.getValue();
      putValue(jsonObject, valueOf, value);
    }
    return jsonObject;
  }

  public static final void putValue(JsonObject2 json, String key, Object value) {
    /*Puts provided info to jsonobject data*/
    Intrinsics.requireNonNullParam(json, "<this>");
    // A null value or a value of any other type matches none of the checks, so nothing is written.
    if (value instanceof Number) {
      json.addNumberProperty(key, (Number) value);
    } else if (value instanceof String) {
      json.addStringProperty(key, (String) value);
    } else if (value instanceof Boolean) {
      json.addBooleanProperty(key, (Boolean) value);
    } else if (value instanceof Character) {
      JsonElement2 jsonElement;
      Character value2 = (Character) value;
      if (value2 == null) {
        jsonElement = JsonNull.INSTANCE;
      } else {
        jsonElement = new JsonPrimitive(value2);
      }
      json.members.put(key, jsonElement);
    } else if (value instanceof Collection) {
      JsonArrayWrapper jsonArray = toJsonArray((Collection) value);
      json.members.put(key, jsonArray);
    } else if (value instanceof Map) {
      JsonObject2 jsonObject = mapToJsonObject((Map<?, ?>) value);
      json.members.put(key, jsonObject);
    } else if (value instanceof JsonElement2) {
      JsonElement2 jsonElement = (JsonElement2) value;
      if (jsonElement == null) {
        jsonElement = JsonNull.INSTANCE;
      }
      json.members.put(key, jsonElement);
    }
  }

  public static final JsonArrayWrapper toJsonArray(Collection<?> values) {
    Intrinsics.requireNonNullParam(values, "<this>");
    JsonArrayWrapper jsonArray = new JsonArrayWrapper();
    // Only characters, strings, numbers, booleans and existing JSON elements are kept. Nulls, maps
    // and nested collections are skipped, so later elements shift left.
    for (Object value : values) {
      JsonElement2 jsonElement;
      if (value instanceof Character) {
        Character value2 = (Character) value;
        if (value2 == null) {
          jsonElement = JsonNull.INSTANCE;
        } else {
          jsonElement = new JsonPrimitive(value2);
        }
        jsonArray.elements.add((JsonElement2) jsonElement);
      } else if (value instanceof String) {
        String value2 = (String) value;
        if (value2 == null) {
          jsonElement = JsonNull.INSTANCE;
        } else {
          jsonElement = new JsonPrimitive(value2);
        }
        jsonArray.elements.add((JsonElement2) jsonElement);
      } else if (value instanceof Number) {
        Number value2 = (Number) value;
        if (value2 == null) {
          jsonElement = JsonNull.INSTANCE;
        } else {
          jsonElement = new JsonPrimitive(value2);
        }
        jsonArray.elements.add((JsonElement2) jsonElement);
      } else if (value instanceof Boolean) {
        Boolean value2 = (Boolean) value;
        if (value2 == null) {
          jsonElement = JsonNull.INSTANCE;
        } else {
          jsonElement = new JsonPrimitive(value2);
        }
        jsonArray.elements.add((JsonElement2) jsonElement);
      } else if (value instanceof JsonElement2) {
        jsonArray.add((JsonElement2) value);
      }
    }
    return jsonArray;
  }

  public static String buildDigestString(String digest) {
    // Example: "ab" gives ".ab,.ab *".
    StringBuilder stringBuilder = new StringBuilder(digest.length() + 5 + (digest.length() * 2));
    stringBuilder.append(".");
    stringBuilder.append(digest);
    stringBuilder.append(",.");
    stringBuilder.append(digest);
    stringBuilder.append(" *");
    return stringBuilder.toString();
  }

  public static final void setIntegerChangeText(TextView view, Integer change) {
    // Positive values show in green with a plus, e.g. 5 gives "+5%"; negatives show in red, e.g.
    // -3 gives "-3%". Null and 0 show "0%" and keep the current text color.
    if (change != null && change > 0) {
      int color = ContextCompat.getColor(view.getContext(), R.color.green400);
      view.setTextColor(color);
      view.setText("+" + change + "%");
    } else if (change != null && change < 0) {
      int color = ContextCompat.getColor(view.getContext(), R.color.red600);
      view.setTextColor(color);
      view.setText("-" + Math.abs(change) + "%");
    } else {
      view.setText("0%");
    }
  }

  public static final void setSignedPercent(TextView view, Double change) {
    // Decimals follow the same rules: 2.5 gives "+2.5%" and -2.5 gives "-2.5%".
    if (change != null && change > 0.0) {
      int color = ContextCompat.getColor(view.getContext(), R.color.green400);
      view.setTextColor(color);
      view.setText("+" + change + "%");
    } else if (change != null && change < 0.0) {
      int color = ContextCompat.getColor(view.getContext(), R.color.red600);
      view.setTextColor(color);
      view.setText("-" + Math.abs(change) + "%");
    } else {
      view.setText("0%");
    }
  }



  public static final float percentOf(int total, Integer value) {
    float totalValue = total;
    float partValue = value != null ? value.intValue() : 0.0F;
    // Example: total 200 and value 50 give 25.0. A total of zero or less returns 0 instead of
    // dividing, and a null value counts as 0.
    return totalValue > 0.0F ? partValue / totalValue * 100.0F : 0.0F;
  }

  public static final void setOneDecimalPercent(TextView view, Float change) {
    // One decimal in an English locale, e.g. 12.34 gives "12.3%".
    String oneDecimal = String.format(new Locale("en"), ("%.1f"), change);
    view.setText(oneDecimal + "%");
  }

  public static final void setSpannableHighlight(TextView view, String fullString, String valueToBeCustomized,
                                                 int colorToBeApplied, int fontToBeApplied) {
    Intrinsics.requireNonNullParam(fullString, "fullString");
    Intrinsics.requireNonNullParam(valueToBeCustomized, "valueToBeCustomized");
    CharSequence text = fullString;
    try {
      Typeface myCustomFont = ResourcesCompat.getFont(view.getContext(), fontToBeApplied);
      SpannableString spannableString = new SpannableString(fullString);
      // Both spans cover only the first case-sensitive match, e.g. "Save 20% now" with "20%" spans
      // 5 to 8. With no match, the start is -1 and setSpan throws; the catch logs it, and the
      // plain text is shown.
      spannableString.setSpan(myCustomFont != null ? new CustomTypefaceSpan("", myCustomFont) : null,
              StringsKt.indexOf((CharSequence) fullString, valueToBeCustomized, 0, false),
              StringsKt.indexOf((CharSequence) fullString, valueToBeCustomized, 0, false) + valueToBeCustomized.length(),
              Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
      spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(view.getContext(), colorToBeApplied)),
              StringsKt.indexOf((CharSequence) fullString, valueToBeCustomized, 0, false),
              StringsKt.indexOf((CharSequence) fullString, valueToBeCustomized, 0, false) + valueToBeCustomized.length(),
              Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
      text = spannableString;
    } catch (Exception e) {
      ErrorLogger.INSTANCE.log("EXCEPTION reported fullString- " + fullString + ":- " + e, new Object[0]);
    }
    view.setText(text);
  }

  public static Executor getExecutor() {
    if (executor == null) {
      // One thread with an unbounded queue runs tasks one at a time in submission order. The core
      // thread may time out after 10 s idle, so no thread stays alive between bursts.
      executor = new ThreadPoolExecutor(
              1,
              1,
              10L,
              TimeUnit.SECONDS,
              new LinkedBlockingQueue(),
              Executors.defaultThreadFactory());
      executor.allowCoreThreadTimeOut(true);
    }
    return executor;
  }

  /**
   * Logs the element, then writes it as compact JSON into a body with the JSON media
   * type.
   */
  public static RequestBody toRequestBody(JsonElement2 jsonElement2) {
    ErrorLogger.INSTANCE.log("Request body: " + jsonElement2);
    String json = jsonElement2.toString();
    return RequestBody.Companion.create(json, MediaType.get("application/json; charset=utf-8"));
  }

  public static final String missingKeyMessage(String type, String key, JsonObject2 root) {
    // Example: type "string" and key "id" give "Expected string value with key=id in ", then the
    // root's text and a period.
    return "Expected " + type + " value with key=" + key + " in " + (Object) root + '.';
  }
}
