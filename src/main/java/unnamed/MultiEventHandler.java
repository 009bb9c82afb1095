package unnamed;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.sendbird.uikit.activities.BannedUserListActivity;
import com.sendbird.uikit.activities.MutedMemberListActivity;
import com.sendbird.uikit.activities.OperatorListActivity;

import java.util.Date;
import java.util.Objects;

/**
 * One object serves many callback interfaces. What owner and target hold depends on the method
 * called and on type, and a mismatched pair fails with ClassCastException when the callback fires.
 */
public final class MultiEventHandler implements xy0.CVQETDZLKC, xy0.QNUUXUTMKF, ga, rb3.CVQETDZLKC, cq1, lq1, a81.QNUUXUTMKF {
    public final Object owner;
    public final Object target;
    public final int type;

    public MultiEventHandler(Object obj, Object obj2, int i) {
        // Only FODLQAMBMF and invoke read type, and the other methods ignore it.
        this.type = i;
        this.owner = obj;
        this.target = obj2;
    }

    @Override
    public boolean CVQETDZLKC(View view, Object obj, Object obj2) {
        qf1 toggleViewModel = (qf1) this.owner;
        BaseChannel groupChannel = (GroupChannel) this.target;
        rf1.CVQETDZLKC action = (rf1.CVQETDZLKC) obj;
        Void payload = (Void) obj2;
        int i = qf1.BSCQACTEAZ;
        Objects.requireNonNull(toggleViewModel);
        x01.BNHKFRVUHM("++ %s item clicked", action.name());
        // A listener set on the view model replaces all default handling, and its result is
        // returned as is.
        lq1<rf1.CVQETDZLKC, BaseChannel> listener = toggleViewModel.ICSZOQNINX;
        if (listener != null) {
            return listener.CVQETDZLKC(view, action, groupChannel);
        }
        // Without a context no screen can be opened, so the click is reported as unhandled.
        if (toggleViewModel.getContext() == null) {
            return false;
        }
        // This branches on enum order, so reordering the constants changes which action runs.
        int ordinal = action.ordinal();
        if (ordinal == 0) {
            Context context = toggleViewModel.getContext();
            String str = groupChannel.BNHKFRVUHM;
            int i2 = OperatorListActivity.YRBDMBDVVE;
            Intent intent = new Intent(context, OperatorListActivity.class);
            intent.putExtra("KEY_CHANNEL_URL", str);
            toggleViewModel.startActivity(intent);
            return true;
        } else if (ordinal == 1) {
            Context context2 = toggleViewModel.getContext();
            String str2 = groupChannel.BNHKFRVUHM;
            int i3 = MutedMemberListActivity.YRBDMBDVVE;
            Intent intent2 = new Intent(context2, MutedMemberListActivity.class);
            intent2.putExtra("KEY_CHANNEL_URL", str2);
            toggleViewModel.startActivity(intent2);
            return true;
        } else if (ordinal == 2) {
            Context context3 = toggleViewModel.getContext();
            String str3 = groupChannel.BNHKFRVUHM;
            int i4 = BannedUserListActivity.YRBDMBDVVE;
            Intent intent3 = new Intent(context3, BannedUserListActivity.class);
            intent3.putExtra("KEY_CHANNEL_URL", str3);
            toggleViewModel.startActivity(intent3);
            return true;
        } else {
            if (ordinal == 3) {
                // The request flag is the opposite of this field, so each click toggles the state.
                boolean z = groupChannel.isFrozen;
                if (toggleViewModel.getContext() != null) {
                    if (z) {
                        tf1 viewModel = (tf1) toggleViewModel.NZFWINKETN;
                        // Set to TRUE before the request is sent.
                        viewModel.JYDAYQUOQR.setValue(Boolean.TRUE);
                        GroupChannel channel = viewModel.CVIROYLVQS;
                        NHZFTBSQNB handler = new NHZFTBSQNB(viewModel, 1);
                        t40 params = new t40(channel.url, false);
                        channel.CVQETDZLKC_4.BNHKFRVUHM().GTVFUKTYUA(params, null, new w90(channel, handler, 0));
                    } else {
                        tf1 viewModel2 = (tf1) toggleViewModel.NZFWINKETN;
                        viewModel2.JYDAYQUOQR.setValue(Boolean.TRUE);
                        BaseChannel channel = viewModel2.CVIROYLVQS;
                        pv1 handler = new pv1(viewModel2, 4);
                        t40 params2 = new t40(channel.url, true);
                        channel.CVQETDZLKC_4.BNHKFRVUHM().GTVFUKTYUA(params2, null, new z90(channel, handler, 0));
                    }
                }
                return true;
            }
            // Any other action is reported as unhandled.
            return false;
        }
    }

    @Override
    public void FODLQAMBMF(View view, int i, Object obj) {
        // Any type other than 7, 8 or 10 takes the default branch.
        switch (this.type) {
            case 7:
                MLNPIHCYXW messageListAdapter = (MLNPIHCYXW) this.owner;
                RecyclerView.ViewHolder viewHolder = (ke1) this.target;
                String str = (String) obj;
                Objects.requireNonNull(messageListAdapter);
                int bindingAdapterPosition = viewHolder.getBindingAdapterPosition();
                // A position of -1 means the holder is no longer bound. That click is dropped, and
                // so is any click when no listener is set.
                if (bindingAdapterPosition == -1 || messageListAdapter.CVIROYLVQS == null) {
                    return;
                }
                messageListAdapter.CVIROYLVQS.CVQETDZLKC(view, i, messageListAdapter.BNHKFRVUHM(bindingAdapterPosition), str);
                return;
            case 8:
                GWTXRSCEXQ menuRowHandler = (GWTXRSCEXQ) this.owner;
                BaseMessage baseMessage = (BaseMessage) this.target;
                ll listItem = (ll) obj;
                int i2 = GWTXRSCEXQ.EJPMGFOVNM;
                menuRowHandler.TNLWYIJMXL(baseMessage, view, i, listItem);
                return;
            default:
                sz1 dashboardActions = (sz1) this.owner;
                OpenChannel openChannel = (OpenChannel) this.target;
                yj3 user2 = (yj3) obj;
                int i3 = sz1.GDISOWJLGR;
                if (dashboardActions.getContext() == null || openChannel == null) {
                    return;
                }
                // The first entry depends on whether the user is already an operator, so it offers
                // either unregister or register.
                pl.ROMEUYVBHF(dashboardActions.getContext(), user2.CVIROYLVQS, new ll[]{openChannel.GYPOUFCDPG(user2) ? new ll(bc2.sb_text_unregister_operator) : new ll(bc2.sb_text_register_operator), new ll(bc2.sb_text_mute_participant), new ll(bc2.sb_text_ban_participant, 0, true)}, new g71(dashboardActions, (tz1) dashboardActions.HKTNRYNYEC, (b02) dashboardActions.NZFWINKETN, user2, 1));
                return;
            case 10:
                zi1 toggleSink = (zi1) this.owner;
                yj3 actionCallback = (a71) this.target;
                ll listItem2 = (ll) obj;
                int i4 = zi1.CTJRURNJPW;
                if (toggleSink.getContext() != null) {
                    aj1 module = (aj1) toggleSink.HKTNRYNYEC;
                    Context context = toggleSink.getContext();
                    tz0 handler = module.ROMEUYVBHF;
                    // Use the module's own handler when present, otherwise fall back to the default one
                    if (handler != null) {
                        ((r12) handler).CQVNCMCNVD();
                    } else {
                        bq3.QNUUXUTMKF(context);
                    }
                }
                ((dj1) toggleSink.NZFWINKETN).YRBDMBDVVE(actionCallback.QNUUXUTMKF_3, new yi1(toggleSink));
                return;
        }
    }

    @Override
    public void KXETKOVXTU(Object obj) {
        MIMDCOUGOD.CVQETDZLKC pending = (MIMDCOUGOD.CVQETDZLKC) this.owner;
        MIMDCOUGOD ackMap = (MIMDCOUGOD) this.target;
        Intrinsics.requireNonNullParam(pending, "this$0");
        Intrinsics.requireNonNullParam(ackMap, "this$1");
        w01.QNUUXUTMKF(UVEENHAGLH.QNUUXUTMKF(new StringBuilder().append(">> AckMap::onTimeout("), pending.CVQETDZLKC, ')'));
        // Removing first means the failure fires at most once. A key that is already gone means
        // there is nothing to fail.
        MIMDCOUGOD.CVQETDZLKC remove = ackMap.QNUUXUTMKF.remove(pending.CVQETDZLKC);
        if (remove == null) {
            return;
        }
        pk2.CVQETDZLKC failure = new pk2.CVQETDZLKC(new ju2(UVEENHAGLH.QNUUXUTMKF(p90.CVQETDZLKC("ack timeout["), pending.CVIROYLVQS, ']'), null, 2, 0), false);
        remove.ROMEUYVBHF.CVIROYLVQS(false);
        // The failure is delivered after the other member of the removed entry is called with
        // false.
        remove.QNUUXUTMKF.CVQETDZLKC(failure);
    }

    @Override
    public void RQQWABHRHG(Object obj, tz dispatchCallback) {
        ABNGEGJDMV syncWorker = (ABNGEGJDMV) this.owner;
        com.google.android.exoplayer2.EBJKLSIALX playerListener = (com.google.android.exoplayer2.EBJKLSIALX) this.target;
        ((UCNKBMWKNV) obj).DFWLWHDFBG(playerListener, new UCNKBMWKNV.QNUUXUTMKF(dispatchCallback, syncWorker.HKTNRYNYEC));
    }

    /**
     * Records the fetch outcome and returns the input unchanged so the chain continues with the
     * same result. Success stores -1 and the time, a zy exception stores 2, and any other
     * exception stores 1.
     */
    @Override
    public Object UUUAVQWIJF(n83 connectionResult) {
        com.google.firebase.remoteconfig.internal.CVQETDZLKC handler = (com.google.firebase.remoteconfig.internal.CVQETDZLKC) this.owner;
        Date date = (Date) this.target;
        int[] table = com.google.firebase.remoteconfig.internal.CVQETDZLKC.GJOGTQSUGW;
        Objects.requireNonNull(handler);
        if (connectionResult.ZRGJHZTDPP()) {
            com.google.firebase.remoteconfig.internal.QNUUXUTMKF metadata = handler.UUUAVQWIJF;
            // Writes go through the metadata lock so they do not interleave with other status
            // updates.
            synchronized (metadata.QNUUXUTMKF) {
                // Stores the date held in target, not the time this callback runs.
                metadata.CVQETDZLKC.edit().putInt("last_fetch_status", -1).putLong("last_fetch_time_in_millis", date.getTime()).apply();
            }
        } else {
            Exception exception = connectionResult.NKQVZCSQXV();
            // A failed result with no exception leaves the stored status untouched.
            if (exception != null) {
                if (exception instanceof zy) {
                    com.google.firebase.remoteconfig.internal.QNUUXUTMKF metadata2 = handler.UUUAVQWIJF;
                    synchronized (metadata2.QNUUXUTMKF) {
                        metadata2.CVQETDZLKC.edit().putInt("last_fetch_status", 2).apply();
                    }
                } else {
                    com.google.firebase.remoteconfig.internal.QNUUXUTMKF metadata3 = handler.UUUAVQWIJF;
                    synchronized (metadata3.QNUUXUTMKF) {
                        metadata3.CVQETDZLKC.edit().putInt("last_fetch_status", 1).apply();
                    }
                }
            }
        }
        return connectionResult;
    }

    @Override
    public final void invoke(Object obj) {
        // Any type other than 0, 2 or 3 dispatches the commands update.
        int i = this.type;
        if (i == 0) {
            ((UCNKBMWKNV) obj).ICSZOQNINX((UCNKBMWKNV.CVQETDZLKC) this.owner, (LSMBBKOBSC) this.target);
        } else if (i == 2) {
            UCNKBMWKNV.CVQETDZLKC dispatchCallback = (UCNKBMWKNV.CVQETDZLKC) this.owner;
            jh decoderCounters = (jh) this.target;
            UCNKBMWKNV itemDispatcher = (UCNKBMWKNV) obj;
            // Both calls receive the same counters, in this order, and the second also passes a
            // constant 2.
            itemDispatcher.NUFMYUUYDK(dispatchCallback, decoderCounters);
            itemDispatcher.VQENPQVPYU(dispatchCallback, 2, decoderCounters);
        } else if (i == 3) {
            ((UCNKBMWKNV) obj).IYDUXRDPHN((UCNKBMWKNV.CVQETDZLKC) this.owner, (String) this.target);
        } else {
            UCNKBMWKNV.CVQETDZLKC dispatchCallback2 = (UCNKBMWKNV.CVQETDZLKC) this.owner;
            com.google.android.exoplayer2.EBJKLSIALX.QNUUXUTMKF commands = (com.google.android.exoplayer2.EBJKLSIALX.QNUUXUTMKF) this.target;
            UCNKBMWKNV itemDispatcher2 = (UCNKBMWKNV) obj;
            itemDispatcher2.XZAGWMXJSA(dispatchCallback2, commands);
        }
    }
}
