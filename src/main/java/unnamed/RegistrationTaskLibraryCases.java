package unnamed;

import kotlin.jvm.functions.Function1;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.net.Uri;
import android.view.Surface;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.google.android.exoplayer2.source.rtsp.BNHKFRVUHM;
import com.google.android.exoplayer2.source.rtsp.FODLQAMBMF;
import com.google.android.exoplayer2.source.rtsp.ROMEUYVBHF;
import com.google.android.exoplayer2.source.rtsp.RQQWABHRHG;
import com.google.android.exoplayer2.source.rtsp.RtspMediaSource;
import com.google.android.exoplayer2.video.spherical.SphericalGLSurfaceView;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicReference;
import java.util.regex.Matcher;

/**
 * The cases of RegistrationTask that are lambdas of served libraries' own internals (AndroidX
 * fragment's strict mode: a violation handed to the policy's listener; ExoPlayer: the audio and
 * video renderers' event dispatchers, the RTSP client's response parsing, SphericalGLSurfaceView's
 * new surface; Firebase components' LazySet: a value added or kept pending; Firebase Performance's
 * CPU gauge storing a reading taken at a timer). The served libraries
 * hold these bodies, so this class stands twice and stays out of the build.
 */
public final class RegistrationTaskLibraryCases implements Runnable {
    public final int kind;
    public final Object target;
    public final Object argument;

    public RegistrationTaskLibraryCases(Object target, Object argument, int kind) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        // Used only as the truthy result of the DESCRIBE check in the OPTIONS branch.
        int intArg = 1;
        switch (kind) {
            case 0:
                PolicyEnforcer.Listener listener = (PolicyEnforcer.Listener) this.target;
                Violation violation = (Violation) this.argument;
                Intrinsics.requireNonNullParam(listener, "$policy");
                Intrinsics.requireNonNullParam(violation, "$violation");
                listener.delegate.onViolation(violation);
                return;
            case 2:
                AudioEventListener.EventDispatcher eventDispatcher = (AudioEventListener.EventDispatcher) this.target;
                DecoderCounters decoderCounters = (DecoderCounters) this.argument;
                Objects.requireNonNull(eventDispatcher);
                // Entering and leaving the counters' monitor makes writes made under that lock
                // visible here before the listener reads them.
                synchronized (decoderCounters) {}
                AudioEventListener audioEventListener = eventDispatcher.listener;
                int i = C.UNSET_VALUE;
                audioEventListener.onDecoderDisabled(decoderCounters);
                return;
            case 5:
                BNHKFRVUHM.CVIROYLVQS messageListener = (BNHKFRVUHM.CVIROYLVQS) this.target;
                List<String> list = (List<String>) this.argument;
                Objects.requireNonNull(messageListener);
                // The first line is the status line; it must match the pattern, and group 1 holds
                // the numeric status code.
                Matcher matcher = RQQWABHRHG.QNUUXUTMKF_3.matcher(list.get(0));
                Assertions.assertTrue(matcher.matches());
                String statusCode = matcher.group(1);
                Objects.requireNonNull(statusCode);
                int parseInt = Integer.parseInt(statusCode);
                // The first empty line ends the headers. It must exist and follow at least the
                // status line; with no empty line indexOf is -1 and the assertion fails.
                int indexOf = list.indexOf("");
                Assertions.assertTrue(indexOf > 0);
                List<String> subList = list.subList(1, indexOf);
                ROMEUYVBHF.QNUUXUTMKF headersBuilder = new ROMEUYVBHF.QNUUXUTMKF();
                for (int i2 = 0; i2 < subList.size(); i2++) {
                    String[] split = C.split(subList.get(i2), ":\\s?");
                    // Header lines that do not split into exactly a name and a value are dropped.
                    if (split.length == 2) {
                        headersBuilder.CVQETDZLKC(split[0], split[1]);
                    }
                }
                ROMEUYVBHF headers = headersBuilder.QNUUXUTMKF();
                String str2 = RQQWABHRHG.RQQWABHRHG;
                Objects.requireNonNull(str2);
                // Body lines after the blank line are rejoined with the separator; with no body
                // lines the body is empty.
                Iterator<?> it = list.subList(indexOf + 1, list.size()).iterator();
                StringBuilder sb = new StringBuilder();
                try {
                    if (it.hasNext()) {
                        Object next = it.next();
                        Objects.requireNonNull(next);
                        ((Appendable) sb).append(next instanceof CharSequence ? (CharSequence) next : next.toString());
                        while (it.hasNext()) {
                            ((Appendable) sb).append((CharSequence) str2);
                            Object next2 = it.next();
                            Objects.requireNonNull(next2);
                            ((Appendable) sb).append(next2 instanceof CharSequence ? (CharSequence) next2 : next2.toString());
                        }
                    }
                } catch (IOException e2) {
                    // Appending to a StringBuilder does not throw IOException, so reaching this is
                    // treated as impossible.
                    throw new AssertionError(e2);
                }
                String sb2 = sb.toString();
                String cSeq = headers.QNUUXUTMKF("CSeq");
                Objects.requireNonNull(cSeq);
                // CSeq is mandatory. A non-numeric value throws NumberFormatException, which the
                // RtspParseException handler below does not catch.
                int parseInt2 = Integer.parseInt(cSeq);
                RtspRequest request = messageListener.this$0.GYPOUFCDPG.get(parseInt2);
                // Responses whose CSeq matches no pending request are ignored. The entry is
                // removed first, so a repeated response with the same CSeq is also ignored.
                if (request != null) {
                    messageListener.this$0.GYPOUFCDPG.remove(parseInt2);
                    int i3 = request.flags;
                    try {
                        if (parseInt != 200) {
                            if (parseInt != 401) {
                                BNHKFRVUHM.CVIROYLVQS(messageListener.this$0, new RtspMediaSource.QNUUXUTMKF(RQQWABHRHG.ROMEUYVBHF(i3) + " " + parseInt));
                                return;
                            } else if (messageListener.this$0.TTDXWEMDIL == null || messageListener.this$0.GDISOWJLGR) {
                                BNHKFRVUHM.CVIROYLVQS(messageListener.this$0, new RtspMediaSource.QNUUXUTMKF(RQQWABHRHG.ROMEUYVBHF(i3) + " " + parseInt));
                                return;
                            } else {
                                String authenticateHeader = headers.QNUUXUTMKF("WWW-Authenticate");
                                if (authenticateHeader != null) {
                                    messageListener.this$0.PDVWMWXASM = RQQWABHRHG.BNHKFRVUHM(authenticateHeader);
                                    messageListener.this$0.BVBGYVUENM.QNUUXUTMKF();
                                    // Set after the retry is issued so a second 401 for the same
                                    // client is reported as an error.
                                    messageListener.this$0.GDISOWJLGR = true;
                                    return;
                                }
                                // A 401 without a challenge cannot be retried and is reported
                                // through the catch below.
                                throw RtspParseException.create("Missing WWW-Authenticate header in a 401 response.", null);
                            }
                        } else {
                            // The request's method flag decides how a 200 body is used. The listed
                            // flags need no handling; an unknown flag throws
                            // IllegalStateException, which is not caught here.
                            switch (i3) {
                                case 1:
                                case 3:
                                case 7:
                                case 8:
                                case 9:
                                case 11:
                                case 12:
                                    break;
                                case 2:
                                    messageListener.CVQETDZLKC(new DescribeResult(parseInt, SdpParser.parse(sb2)));
                                    break;
                                case 4:
                                    com.google.common.collect.QNUUXUTMKF publicMethods = com.google.common.collect.QNUUXUTMKF.RXWPEAEBFJ(RQQWABHRHG.CVIROYLVQS(headers.QNUUXUTMKF("Public")));
                                    // DESCRIBE is sent after OPTIONS only while BSCQACTEAZ is
                                    // still null; otherwise the OPTIONS reply changes nothing.
                                    if (messageListener.this$0.BSCQACTEAZ == null) {
                                        // DESCRIBE is assumed to be supported when the server lists no methods
                                        if ((!publicMethods.isEmpty() && !publicMethods.contains(Integer.valueOf(2)) ? 0 : intArg) != 0) {
                                            BNHKFRVUHM rtspClient = messageListener.this$0;
                                            rtspClient.BVBGYVUENM.CVIROYLVQS(rtspClient.BVBGYVUENM.CVQETDZLKC(2, rtspClient.CQVNCMCNVD, (Map) RequestHeaders.EMPTY_HEADERS, rtspClient.DQJGJUCXPA));
                                            break;
                                        } else {
                                            ((FODLQAMBMF.QNUUXUTMKF) messageListener.this$0.YRBDMBDVVE).CVQETDZLKC("DESCRIBE not supported.", null);
                                            break;
                                        }
                                    }
                                    break;
                                case 5:
                                    BNHKFRVUHM rtspClient2 = messageListener.this$0;
                                    long j = rtspClient2.CTJRURNJPW;
                                    // -9223372036854775807L, which is Long.MIN_VALUE + 1, marks
                                    // the position as unset; only a set position triggers
                                    // TNLWYIJMXL.
                                    if (j != -9223372036854775807L) {
                                        rtspClient2.TNLWYIJMXL(Timestamp.fromUs(j));
                                        break;
                                    }
                                    break;
                                case 6:
                                    String rangeHeader = headers.QNUUXUTMKF("Range");
                                    // A missing Range header yields PlaybackRange.NONE rather than
                                    // an error.
                                    PlaybackRange none = rangeHeader == null ? PlaybackRange.NONE : PlaybackRange.parse(rangeHeader);
                                    String rtpInfoHeader = headers.QNUUXUTMKF("RTP-Info");
                                    com.google.common.collect.QNUUXUTMKF rtpInfos;
                                    // A missing RTP-Info header yields an empty list.
                                    if (rtpInfoHeader == null) {
                                        ImmutableIterator emptyIterator = com.google.common.collect.QNUUXUTMKF.RXWPEAEBFJ;
                                        rtpInfos = RtpInfos.EMPTY_LIST;
                                    } else {
                                        rtpInfos = RtpInfoParser.parse(rtpInfoHeader, messageListener.this$0.DQJGJUCXPA);
                                    }
                                    messageListener.QNUUXUTMKF(new TaskRunner2(parseInt, none, rtpInfos));
                                    break;
                                case 10:
                                    String sessionHeader = headers.QNUUXUTMKF("Session");
                                    String transportHeader = headers.QNUUXUTMKF("Transport");
                                    // Both headers are required for a SETUP reply; either missing
                                    // reports a parse error.
                                    if (sessionHeader == null || transportHeader == null) {
                                        throw RtspParseException.create("Missing mandatory session or transport header", null);
                                    } else {
                                        Matcher matcher2 = RQQWABHRHG.BNHKFRVUHM.matcher(sessionHeader);
                                        if (matcher2.matches()) {
                                            String group = matcher2.group(1);
                                            Objects.requireNonNull(group);
                                            String group2 = matcher2.group(2);
                                            // The optional group 2 is only checked to be an
                                            // integer; its value is not kept.
                                            if (group2 != null) {
                                                try {
                                                    Integer.parseInt(group2);
                                                } catch (NumberFormatException e) {
                                                    throw RtspParseException.create(sessionHeader, e);
                                                }
                                            }
                                            BNHKFRVUHM rtspClient4 = messageListener.this$0;
                                            // The session id is stored before EBJKLSIALX runs so
                                            // later requests carry it.
                                            rtspClient4.CQVNCMCNVD = group;
                                            rtspClient4.EBJKLSIALX();
                                            break;
                                        } else {
                                            throw RtspParseException.create(sessionHeader, null);
                                        }
                                    }
                                default:
                                    throw new IllegalStateException();
                            }
                            return;
                        }
                    } catch (RtspParseException parseException) {
                        // Any parse failure in the branches above ends the session with an error
                        // instead of escaping run.
                        BNHKFRVUHM.CVIROYLVQS(messageListener.this$0, new RtspMediaSource.QNUUXUTMKF(parseException));
                        return;
                    }
                }
                return;
            case 6:
                PlaybackEventListener.EventDispatcher eventDispatcher2 = (PlaybackEventListener.EventDispatcher) this.target;
                String str3 = (String) this.argument;
                PlaybackEventListener playbackEventListener = eventDispatcher2.listener;
                int i4 = C.UNSET_VALUE;
                playbackEventListener.onDecoderCreated(str3);
                return;
            case 7:
                SphericalGLSurfaceView sphericalGLSurfaceView = (SphericalGLSurfaceView) this.target;
                SurfaceTexture surfaceTexture = (SurfaceTexture) this.argument;
                SurfaceTexture surfaceTexture2 = sphericalGLSurfaceView.GYPOUFCDPG;
                Surface surface = sphericalGLSurfaceView.BVBGYVUENM;
                // The new surface is installed and announced before the old texture and surface
                // are released, so listeners are never left holding a released surface.
                Surface surface2 = new Surface(surfaceTexture);
                sphericalGLSurfaceView.GYPOUFCDPG = surfaceTexture;
                sphericalGLSurfaceView.BVBGYVUENM = surface2;
                for (SphericalGLSurfaceView.QNUUXUTMKF surfaceListener : sphericalGLSurfaceView.YRBDMBDVVE) {
                    surfaceListener.BNHKFRVUHM(surface2);
                }
                if (surfaceTexture2 != null) {
                    surfaceTexture2.release();
                }
                if (surface != null) {
                    surface.release();
                    return;
                }
                return;
            case 8:
                SetProvider setProvider = (SetProvider) this.target;
                Getter getter = (Getter) this.argument;
                // The null check and the add share one lock. Getters arriving before values exists
                // are queued; afterwards each getter is evaluated at once.
                synchronized (setProvider) {
                    if (setProvider.values == null) {
                        setProvider.pendingGetters.add(getter);
                    } else {
                        setProvider.values.add(getter.get());
                    }
                }
                return;
            case 9:
                EntryRegistry entryRegistry = (EntryRegistry) this.target;
                EntryKey entryKey = (EntryKey) this.argument;
                LogFactory logFactory = EntryRegistry.logFactory;
                RegistryEntry find = entryRegistry.find(entryKey);
                // Keys with no matching entry are ignored.
                if (find != null) {
                    entryRegistry.entries.add(find);
                    return;
                }
                return;
        }
    }
}
