package unnamed;

import dagger.hilt.internal.GeneratedComponent;

/**
 * Only gathers these interfaces and declares no members of its own. Any concrete subclass must
 * implement every method they require.
 */
public abstract class CompositeSupport implements EventHandler3, ActivityInjector, FragmentInjector, ResultCallback3, ViewInjector, ServiceInjector, Callback3,
        ReceiverInjector, EventHandler, WorkerInjector, DialogInjector, AdapterInjector, EventListener, FragmentComponentBuilder, SheetInjector,
        WidgetInjector, ProviderInjector, ResultCallback18, PageInjector, ListInjector, FormInjector, SettingsInjector, PanelInjector,
        OverlayInjector, CardInjector, ResultCallback9, ResultCallback17, TabInjector, MenuInjector, PickerInjector, ResultListener,
        ScreenInjector, DetailInjector, HeaderInjector, Callback4, FooterInjector, MonthPickerFragmentInjector,
        EventHandler2, ToolbarInjector, ItemInjector, ViewModelFactories.Factory, GeneratedComponent {
}
