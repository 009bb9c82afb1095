package unnamed;

/**
 * A background step of a ChannelViewModel, run on its executor. Kind 9 loads the first page of
 * messages once the channel is entered.
 */
public final class ChannelTask implements Runnable {
    public final ChannelViewModel viewModel;
    public final int kind;

    public ChannelTask(ChannelViewModel viewModel, int kind) {
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public void run() {
        try {
            viewModel.loadPrevious();
        } catch (Exception e) {
            // loadPrevious has already posted the status and ended the loading state.
            LogHelper.logWarnThrowable(e);
        }
    }
}
