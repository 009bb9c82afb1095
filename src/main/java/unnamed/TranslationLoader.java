/*
 * Kotlin one-argument function that loads the asset named translations-<locale>.json, using the
 * locale stored in preferences. It parses the asset with Gson and hands its translations object to
 * the application's dependency helper with a true flag. The argument passed to invoke is ignored.
 * Any failure, such as a missing asset or unparsable JSON, reaches the caller unchanged, checked
 * exceptions included.
 */
package unnamed;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.belmelio.grow.app.GrowApplication;
import com.belmelio.grow.app.data.model.response.TranslationDataResponse;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Reads the bundled translations file for the current locale and stores its translations.
 */
public final class TranslationLoader extends Lambda<Unit> implements Function1<Object, Unit> {
    public TranslationLoader(GrowApplication growApplication) {
        // The 1 is the function's arity, matching Function1.
        super(1);
        this.application = growApplication;
    }

    @Override
    public Unit invoke(Object scope) {
        try {
            Gson gson = new Gson();
            String fileToFetch = "translations-" + PreferencesStore.PrefKey.PREF_LOCALE.getString() + ".json";
            InputStream inputs = this.application.getAssets().open(fileToFetch);
            // The asset is decoded as UTF-8 explicitly rather than with the platform default
            // charset.
            Reader reader = new InputStreamReader(inputs, "UTF-8");
            BufferedReader buf = new BufferedReader(reader);
            StringBuilder stringBuilder = new StringBuilder();
            String line;
            // readLine strips line breaks, so lines are joined with nothing between them. JSON
            // still parses because breaks there are only whitespace between tokens.
            while ((line = buf.readLine()) != null) {
                stringBuilder.append(line);
            }

            buf.close();
            line = stringBuilder.toString();

            TranslationDataResponse configResponse = gson.fromJson(line, TranslationDataResponse.class);
            JsonObject translations = configResponse.getTranslations();
            // A file without a translations object is accepted, and parseInfo is not called.
            if (translations != null) {
                TranslationSource translationDao = application.dependencyHelper;
                translationDao.parseInfo(translations, true);
            }

            return Unit.INSTANCE;
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    public final GrowApplication application;

    // Rethrows checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable escapes as is. The
        // RuntimeException return type only exists so callers can write throw rethrow(...).
        throw (T) thrown;
    }
}
