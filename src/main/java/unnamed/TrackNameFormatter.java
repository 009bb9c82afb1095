/*
 * Builds a readable name for an ExoPlayer Format from localized resource strings. getTrackName
 * picks a track type, then joins that type's labels with joinNonEmpty. Video uses role, resolution
 * and bitrate, audio uses language, channel layout and bitrate, and any other type uses language
 * alone. If every part is empty, the unknown-track string is returned.
 */
package unnamed;

import com.google.android.exoplayer2.util.Util;
import com.google.android.exoplayer2.util.MimeTypes;
import com.google.android.exoplayer2.ui.R;
import com.google.android.exoplayer2.ui.TrackNameProvider;
import com.google.android.exoplayer2.Format;
import android.content.res.Resources;
import android.text.TextUtils;

import java.util.Locale;
import java.util.Objects;

public class TrackNameFormatter implements TrackNameProvider {
    public final Resources resources;

    /**
     * Skips empty parts. The first non-empty part is taken as is, and each later one is merged
     * with the accumulated text through the exo_item_list format. So ("", "English", "Commentary")
     * becomes that format applied to English and Commentary.
     */
    public final String joinNonEmpty(String... strArr) {
        String str = "";
        String str2 = str;
        for (String str3 : strArr) {
            if (str3.length() > 0) {
                str2 = TextUtils.isEmpty(str2) ? str3 : this.resources.getString(R.string.exo_item_list, str2, str3);
            }
        }
        return str2;
    }

    @Override
    public String getTrackName(Format format) {
        String buildAudioLabel;
        int trackType = MimeTypes.getTrackType(format.sampleMimeType);
        // A value of -1 means the MIME type gave no track type, so the codecs string is tried
        // next. After that, known dimensions imply video (2), and a known channel count or sample
        // rate implies audio (1).
        if (trackType == -1) {
            if (MimeTypes.getVideoMediaMimeType(format.codecs) != null) {
                trackType = 2;
            } else if (MimeTypes.getAudioMediaMimeType(format.codecs) != null) {
                trackType = 1;
            } else if (format.width != -1 || format.height != -1) {
                trackType = 2;
            } else if (format.channelCount != -1 || format.sampleRate != -1) {
                trackType = 1;
            }
        }
        if (trackType == 2) {
            int width = format.width;
            int height = format.height;
            // The resolution is shown only when both dimensions are known.
            String resolutionLabel = width != -1 && height != -1
                    ? this.resources.getString(R.string.exo_track_resolution, Integer.valueOf(width), Integer.valueOf(height)) : "";
            buildAudioLabel = joinNonEmpty(buildRoleFlagsLabel(format), resolutionLabel, buildBitrateLabel(format));
        } else if (trackType == 1) {
            int i = format.channelCount;
            String channelLabel = "";
            // Counts map as 1 mono, 2 stereo, 6 or 7 to 5.1 surround, 8 to 7.1 surround, and any
            // other count of 3 or more to plain surround. Counts below 1, including the unknown
            // -1, add no label.
            if (i != -1 && i >= 1) {
                if (i != 1) {
                    if (i != 2) {
                        if (i != 6 && i != 7) {
                            channelLabel = i != 8 ? this.resources.getString(R.string.exo_track_surround) : this.resources.getString(R.string.exo_track_surround_7_point_1);
                        } else {
                            channelLabel = this.resources.getString(R.string.exo_track_surround_5_point_1);
                        }
                    } else {
                        channelLabel = this.resources.getString(R.string.exo_track_stereo);
                    }
                } else {
                    channelLabel = this.resources.getString(R.string.exo_track_mono);
                }
            }
            buildAudioLabel = joinNonEmpty(buildLanguageLabel(format), channelLabel, buildBitrateLabel(format));
        } else {
            buildAudioLabel = buildLanguageLabel(format);
        }
        return buildAudioLabel.length() == 0 ? this.resources.getString(R.string.exo_track_unknown) : buildAudioLabel;
    }

    public final String buildLanguageLabel(Format format) {
        String language = format.language;
        // "und" marks an undetermined language
        String languageName = !TextUtils.isEmpty(language) && !"und".equals(language)
                ? (Util.SDK_INT >= 21 ? Locale.forLanguageTag(language) : new Locale(language)).getDisplayName() : "";
        String joinNonEmpty = joinNonEmpty(languageName, buildRoleFlagsLabel(format));
        // With no language or role label, the format's own label is used, or "" if that label is
        // null.
        return TextUtils.isEmpty(joinNonEmpty) ? format.label == null ? "" : format.label : joinNonEmpty;
    }

    public TrackNameFormatter(Resources resources) {
        Objects.requireNonNull(resources);
        this.resources = resources;
    }

    public final String buildRoleFlagsLabel(Format format) {
        String str = "";
        if ((format.roleFlags & 2) != 0) {
            str = this.resources.getString(R.string.exo_track_role_alternate);
        }
        if ((format.roleFlags & 4) != 0) {
            str = joinNonEmpty(str, this.resources.getString(R.string.exo_track_role_supplementary));
        }
        if ((format.roleFlags & 8) != 0) {
            str = joinNonEmpty(str, this.resources.getString(R.string.exo_track_role_commentary));
        }
        // Either bit of 1088 (64 or 1024) adds the closed captions label.
        return (format.roleFlags & 1088) != 0 ? joinNonEmpty(str, this.resources.getString(R.string.exo_track_role_closed_captions)) : str;
    }

    public final String buildBitrateLabel(Format format) {
        // Bitrate is divided by 1,000,000 for the format string, so 2,500,000 becomes 2.5. A value
        // of -1 means unknown and gives "".
        return format.bitrate == -1 ? "" : this.resources.getString(R.string.exo_track_bitrate, Float.valueOf(format.bitrate / 1000000.0f));
    }
}
