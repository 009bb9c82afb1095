/*
 * A no-argument Kotlin function that returns one character from a fixed list, picked uniformly
 * with Kotlin's default Random on each call.
 */
package unnamed;

import kotlin.random.Random;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import java.util.List;
import java.util.NoSuchElementException;

/**
 * Supplies a random character picked from the given list.
 */
public final class RandomCharSupplier extends Lambda implements Function0 {

  public final List<Character> characters;

  public RandomCharSupplier(List<Character> characters) {
    super(0);
    this.characters = characters;
  }

  @Override
  public Object invoke() {
    List<Character> list = characters;
    Random.Default random = Random.Default;
    // Checked first because nextInt(0) would throw IllegalArgumentException; an empty list gives
    // NoSuchElementException instead.
    if (list.isEmpty()) {
      throw new NoSuchElementException("Collection is empty.");
    }
    // nextInt(size) yields 0 to size-1, so a three-item list picks index 0, 1 or 2.
    return (Character) list.get(random.nextInt(list.size()));
  }
}
