/*
 * Runs one small box card inside a DualCardHolder. The constructor inflates a shared content
 * layout into the box container, sets the title, attaches a click dispatcher and derives flow from
 * the host's flowHelper; mode chooses the title string, the dispatcher code and whether the flow
 * is wrapped. startCollecting launches a coroutine on the host's lifecycleOwner and keeps its job
 * in updateJob. stopCollecting calls e(null) on that job and clears the field. Because start and
 * stop both go through updateJob, at most one job is held at a time.
 */
package app.mainpage;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import fenvaro.weather.lib.ui.text_view.OptimizedTextView;

import app.box.BoxHolder;
import click.ViewClickDispatcher;
import kotlinx.coroutines.flow.Flow;
import app.notification.SuspendingDelegate;
import app.ui.util.ViewUtils;

public final class SimpleBoxHolder extends BoxHolder {
    /**
     * Null before the first startCollecting and after stopCollecting; otherwise it holds the job
     * from the latest start.
     */
    public T7.j0_2 updateJob;
    public final int mode;
    public final DualCardHolder host;
    public final kotlinx.coroutines.flow.Flow flow;
    public final OptimizedTextView primaryText;
    public final OptimizedTextView secondaryText;

    public SimpleBoxHolder(DualCardHolder host, View itemView, LayoutInflater inflater, int mode) {
        this.mode = mode;
        // Only mode 1 has its own branch; 0 and every other value take default. Together with
        // startCollecting, mode 1 gets the SuspendingDelegate-wrapped flow with
        // CollectLocationCoroutine, and mode 0 gets the plain flow with
        // CollectCityUpdatesCoroutine.
        switch (mode) {
            default:
                C6.j.e(itemView, "boxView");
                this.host = host;
                // With a non-null root, inflate attaches the new content to the container, so the
                // itemView lookups below can also reach views inside it.
                inflater.inflate(2131492975, (ViewGroup) itemView.findViewById(2131296841));
                OptimizedTextView tvTitle = (OptimizedTextView) itemView.findViewById(2131296865);
                tvTitle.setText(ViewUtils.getStringRes(host, 2131886623));

                itemView.setOnClickListener(new ViewClickDispatcher(10, this));
                this.flow = ViewUtils.asLayoutInflater(com.bumptech.glide.c_2.n(host.flowHelper));

                this.primaryText = (OptimizedTextView) itemView.findViewById(2131296853);
                this.secondaryText = (OptimizedTextView) itemView.findViewById(2131296850);
                break;

            case 1:
                C6.j.e(itemView, "boxView");
                this.host = host;
                inflater.inflate(2131492975, (ViewGroup) itemView.findViewById(2131296841));
                OptimizedTextView tvTitle2 = (OptimizedTextView) itemView.findViewById(2131296865);
                tvTitle2.setText(ViewUtils.getStringRes(host, 2131886657));

                itemView.setOnClickListener(new ViewClickDispatcher(12, this));
                Flow original = ViewUtils.asLayoutInflater(com.bumptech.glide.c_2.n(host.flowHelper));
                // Mode 1 reads the same source as the default branch, but through
                // SuspendingDelegate with code 8.
                this.flow = new SuspendingDelegate(8, original);

                this.primaryText = (OptimizedTextView) itemView.findViewById(2131296853);
                this.secondaryText = (OptimizedTextView) itemView.findViewById(2131296850);
                break;
        }
    }

    /**
     * Mode 0 launches CollectCityUpdatesCoroutine, and every other mode, including 1, launches
     * CollectLocationCoroutine. The old job is cancelled first so only one runs.
     */
    @Override
    public final void startCollecting() {
        switch (this.mode) {
            default: {
                // The earlier job gets e(null) before it is replaced, since once updateJob is
                // overwritten nothing here can reach it again.
                T7.c0 prevJob = this.updateJob;
                if (prevJob != null) {
                    prevJob.e(null);
                }
                DualCardHolder host = this.host;
                CollectLocationCoroutine coroutine = new CollectLocationCoroutine(this, null);
                T7.j0_2 job = T7.w_2.l(host.lifecycleOwner, null, coroutine, 3);
                // Stored so the next startCollecting or stopCollecting can reach this job.
                this.updateJob = job;
                return;
            }
            case 0: {
                T7.c0 prevJob = this.updateJob;
                if (prevJob != null) {
                    prevJob.e(null);
                }
                DualCardHolder host = this.host;
                CollectCityUpdatesCoroutine coroutine = new CollectCityUpdatesCoroutine(this, null);
                T7.j0_2 job = T7.w_2.l(host.lifecycleOwner, null, coroutine, 3);
                this.updateJob = job;
                return;
            }
        }
    }

    @Override
    public final void stopCollecting() {
        switch (this.mode) {
            default: {
                T7.c0 prevJob = this.updateJob;
                if (prevJob != null) {
                    prevJob.e(null);
                }
                // Clearing the field makes a second stop skip the call and leaves startCollecting
                // no old job to handle.
                this.updateJob = null;
                return;
            }
            case 0: {
                T7.c0 prevJob = this.updateJob;
                if (prevJob != null) {
                    prevJob.e(null);
                }
                this.updateJob = null;
                return;
            }
        }
    }
}
