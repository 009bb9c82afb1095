/*
 * Runs a dialog fragment where the user replies to a review with a comment and an image. onCreate
 * reads the review id from the arguments, and onCreateView inflates the layout and builds the
 * WeekOnWeekBinding from its required child views. setUpViews fills texts from the labels map
 * using keys listed by getLabelKeys, and onViewCreated wires the click listeners, a text watcher
 * and an observer on the ReviewViewModel's uiState. The image picker goes through
 * filePickerLauncher, which the constructor registers; on API 29 and below the storage permissions
 * are requested first, and a grant re-enters openImagePicker. Every view method reads the shared
 * binding field, so onCreateView must run before any of them.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.reflect.KClass;
import kotlin.text.StringsKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;
import androidx.viewbinding.ViewBindings;

import android.content.Intent;
import androidx.fragment.app.DialogFragment;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.belmelio.grow.app.R;
import com.belmelio.grow.app.ui.dashboard.ReviewViewModel;

import java.io.File;
import java.util.LinkedHashMap;
import java.util.Map;

import com.belmelio.grow.app.base.BaseActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Bottom sheet for responding to a guest review with a comment and a proof image.
 */
public final class ReviewResponseBottomSheet extends Hilt_ReviewResponseBottomSheet {
    /**
     * Static, so a single value is shared by every instance of this sheet.
     */
    public static RefreshListener2 replyListener;

    /**
     * Null until onCreateView runs. Each access checks for null first and calls
     * Intrinsics.throwUninitializedPropertyAccessException("binding") before any view is touched.
     */
    public WeekOnWeekBinding binding;
    /**
     * Emptied by clearViewCache when the view is destroyed.
     */
    public Map<Integer, View> viewCache = new LinkedHashMap<>();

    public File proofFile;

    /**
     * Holds the ViewModelLazy built in the constructor; the ReviewViewModel is only obtained when
     * getValue is first called.
     */
    public final Lazy viewModelLazy;
    /**
     * Starts as "" and is replaced in onCreate by the "selected_review_id" argument, or by "" when
     * that argument is absent.
     */
    public String reviewId;
    /**
     * The picker result is delivered to the CallbackAdapter passed at registration, not to
     * onActivityResult.
     */
    public ActivityResultLauncher<Intent> filePickerLauncher;

    /**
     * Fills default field values, builds the chain of suppliers behind viewModelLazy and registers
     * the picker launcher. Registration happens here because AndroidX requires
     * registerForActivityResult to be called before the fragment is created.
     */
    public ReviewResponseBottomSheet() {
        this.reviewId = "";
        // Returns this fragment, so the ViewModel is scoped to the sheet itself rather than to its
        // host activity.
        final Function0 fragmentSupplier = new Function0() {
            @Override
            public Object invoke() {
                return ReviewResponseBottomSheet.this;
            }
        };
        // LazyThreadSafetyMode.NONE adds no locking, so this owner must only be read from one
        // thread at a time.
        final Lazy ownerLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new Function0() {
            @Override
            public Object invoke() {
                return (ViewModelStoreOwner) fragmentSupplier.invoke();
            }
        });
        // Tells ViewModelLazy which class to look up in the store or create.
        final KClass viewModelClass = Reflection.getOrCreateKotlinClass(ReviewViewModel.class);
        // Storing the ViewModel in this fragment's ViewModelStore returns the same instance across
        // reads for as long as that store lives.
        final Function0 viewModelStoreSupplier = new Function0() {
            @Override
            public Object invoke() {
                final ViewModelStore viewModelStore = ((ViewModelStoreOwner) ownerLazy.getValue()).getViewModelStore();
                Intrinsics.checkNotNullExpressionValue(viewModelStore, "owner.viewModelStore");
                return viewModelStore;
            }
        };
        // Uses the owner's default creation extras when it offers a default factory and returns
        // non-null extras. Otherwise it falls back to CreationExtras.Empty.
        final Function0 viewModelExtrasSupplier = new Function0() {
            @Override
            public Object invoke() {
                final ViewModelStoreOwner owner = (ViewModelStoreOwner) ownerLazy.getValue();
                CreationExtras defaultViewModelCreationExtras = null;
                HasDefaultViewModelProviderFactory factoryOwner;
                if (owner instanceof HasDefaultViewModelProviderFactory) {
                    factoryOwner = (HasDefaultViewModelProviderFactory) owner;
                } else {
                    factoryOwner = null;
                }
                if (factoryOwner != null) {
                    defaultViewModelCreationExtras = factoryOwner.getDefaultViewModelCreationExtras();
                }
                // A null from the owner would break ViewModel creation, so CreationExtras.Empty is
                // used in its place.
                return defaultViewModelCreationExtras == null ? CreationExtras.Empty.INSTANCE : defaultViewModelCreationExtras;
            }
        };
        // Picks the factory that creates the ReviewViewModel when the store has none yet.
        final Function0 viewModelFactorySupplier = new Function0() {
            @Override
            public Object invoke() {
                final ViewModelStoreOwner owner = (ViewModelStoreOwner) ownerLazy.getValue();
                HasDefaultViewModelProviderFactory factoryOwner;
                if (owner instanceof HasDefaultViewModelProviderFactory) {
                    factoryOwner = (HasDefaultViewModelProviderFactory) owner;
                } else {
                    factoryOwner = null;
                }
                ViewModelProvider.Factory defaultViewModelProviderFactory;
                // The assignment inside the condition takes the owner's factory. The fragment's
                // own factory is used when the owner lacks one or returns null; since the owner is
                // this fragment, both branches end at this fragment.
                if (factoryOwner == null || (defaultViewModelProviderFactory = factoryOwner.getDefaultViewModelProviderFactory()) == null) {
                    defaultViewModelProviderFactory = ReviewResponseBottomSheet.this.getDefaultViewModelProviderFactory();
                }
                // Throws NullPointerException if no factory was found; the string only labels that
                // exception.
                Intrinsics.checkNotNullExpressionValue(defaultViewModelProviderFactory, "(owner as? HasDefaultVie\u2026tViewModelProviderFactory");
                return defaultViewModelProviderFactory;
            }
        };
        // The suppliers must all exist before this call, but none of them runs until getValue is
        // first called.
        this.viewModelLazy = new ViewModelLazy<>(viewModelClass, viewModelStoreSupplier, viewModelFactorySupplier, viewModelExtrasSupplier);
        // Start empty so that nothing is null before setUpViews loads the three message strings
        // from labels.
        this.invalidFormatMessage = "";
        this.invalidSizeMessage = "";
        this.genericErrorMessage = "";
        this.pendingText = "";
        // Registers the picker contract here, in the constructor, so the launcher is ready before
        // the fragment is created.
        final ActivityResultLauncher<Intent> registerForActivityResult = this.registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new CallbackAdapter(this, 17));
        // Fails fast if registration returned null; the string is only the exception's label.
        Intrinsics.checkNotNullExpressionValue(registerForActivityResult, "registerForActivityResul\u2026r.d(ex)\n\t\t\t\t\t}\n\t\t\t\t}\n\t\t\t}");
        this.filePickerLauncher = registerForActivityResult;
    }

    public String invalidFormatMessage;

    public String invalidSizeMessage;

    public String genericErrorMessage;

    public String pendingText;

    /**
     * setUpViews reads eleven of these twelve keys; "ok" is not read there.
     */
    @Override
    public String[] getLabelKeys() {
        return new String[]{
                "lbl_respond_guest_review",
                "lbl_add_comment",
                "lbl_type_here",
                "lbl_upload_proof_desc",
                "lbl_file_size_desc",
                "lbl_browse_file",
                "fp_submit",
                "lbl_input_comment",
                "lbl_invalid_file_format",
                "ok",
                "api_fail_generic_message",
                "lbl_invalid_file_size"
        };
    }

    /**
     * Stores the three error messages in fields first, then sets the title, hint and button texts.
     * It re-reads the binding before each view, and any null there reaches
     * throwUninitializedPropertyAccessException, so the method must run after onCreateView.
     */
    @Override
    public void setUpViews() {
        this.genericErrorMessage = labels.get("api_fail_generic_message");
        this.invalidFormatMessage = labels.get("lbl_invalid_file_format");
        this.invalidSizeMessage = labels.get("lbl_invalid_file_size");
        WeekOnWeekBinding binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            // throwUninitializedPropertyAccessException always throws, so this line is never
            // reached; it only ends the branch for the compiler.
            throw null;
        }
        binding.hintView.setText(labels.get("lbl_input_comment"));
        binding = this.binding;
        if (binding != null) {
            binding.valueView.setText(labels.get("lbl_respond_guest_review"));
            binding = this.binding;
            if (binding != null) {
                binding.titleView.setText(labels.get("lbl_add_comment"));
                binding = this.binding;
                if (binding != null) {
                    binding.inputField.setHint(labels.get("lbl_type_here"));
                    binding = this.binding;
                    if (binding != null) {
                        binding.dividerView.setText(labels.get("lbl_upload_proof_desc"));
                        binding = this.binding;
                        if (binding != null) {
                            binding.footerView.setText(labels.get("lbl_file_size_desc"));
                            binding = this.binding;
                            if (binding != null) {
                                binding.subtitleView.setText(labels.get("lbl_browse_file"));
                                binding = this.binding;
                                if (binding != null) {
                                    binding.actionButton.setText(labels.get("fp_submit"));
                                    // Returning here on success skips the throw at the end of the
                                    // method.
                                    return;
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when one of the re-reads of binding finds null.
        Intrinsics.throwUninitializedPropertyAccessException("binding");
    }

    /**
     * Splits s on "." and passes element 1, together with a builder made from "Proof Images." and
     * counterView, to InstanceFactory.appendAndSetText. For "a.b.c" the element used is "b", not
     * the last part. A string without "." yields a one-element list, so get(1) throws
     * IndexOutOfBoundsException.
     */
    public final void showProofImage(final String s) {
        WeekOnWeekBinding binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        final TextView counterView = binding.counterView;
        InstanceFactory.appendAndSetText(StringBuilderFactory.create("Proof Images."),
                (String) StringsKt.split(s, new String[]{"."}, false, 0).get(1), counterView);
        binding = this.binding;
        if (binding != null) {
            // Shown only after its text is set, so it never appears empty.
            binding.counterView.setVisibility(View.VISIBLE);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }
    }

    /**
     * Does nothing while the fragment has no activity. On API 29 and below it needs both storage
     * permissions: with them it launches the picker, and without them it requests them under code
     * 120, after which onRequestPermissionsResult calls back here. Above API 29 it launches a
     * gallery pick with no permission check.
     */
    public final void openImagePicker() {
        final FragmentActivity activity = this.getActivity();
        if (activity != null) {
            if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.Q) {
                Intent intent = null;
                if (ContextCompat.checkSelfPermission(activity, "android.permission.READ_EXTERNAL_STORAGE") == PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(activity, "android.permission.WRITE_EXTERNAL_STORAGE") == PackageManager.PERMISSION_GRANTED) {
                    WeekOnWeekBinding binding = this.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // Shows the browse-file view before launching the picker.
                    binding.subtitleView.setVisibility(View.VISIBLE);
                    // OPEN_DOCUMENT for any image type, with the same type string put into the
                    // MIME_TYPES extra.
                    intent = new Intent("android.intent.action.OPEN_DOCUMENT");
                    String value = "image/*";
                    intent.setType(value);
                    value = "android.intent.extra.MIME_TYPES";
                    intent.putExtra(value, intent.getType());
                    intent.addCategory("android.intent.category.OPENABLE");
                    // Asks for persistable read and write access to the chosen URI.
                    intent.addFlags(Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION);
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                    // Fall back to a plain picker when no app can open documents
                    if (intent.resolveActivity(activity.getPackageManager()) == null) {
                        intent = new Intent("android.intent.action.PICK");
                        intent.setType("image/*");
                        value = "android.intent.extra.MIME_TYPES";
                        intent.putExtra(value, intent.getType());
                    }
                    // Null options; the result goes to the callback registered in the constructor.
                    this.filePickerLauncher.launch(intent, null);
                } else {
                    // Permissions are listed as WRITE then READ, and onRequestPermissionsResult
                    // reads its results in that order.
                    this.requestPermissions(new String[]{"android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE"}, 120);
                }
            } else {
                // Picks from the shared images collection in MediaStore, so no storage permission
                // is requested on this path.
                String action = "android.intent.action.PICK";
                final Uri imagesUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
                final Intent intent = new Intent(action, imagesUri);
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                this.filePickerLauncher.launch(intent, null);
            }
        }
    }

    /**
     * setStyle is called here because a DialogFragment's style must be set before its dialog is
     * created. When there are no arguments, reviewId keeps the "" set in the constructor.
     */
    @Override
    public void onCreate(final Bundle bundle) {
        super.onCreate(bundle);
        this.setStyle(DialogFragment.STYLE_NORMAL, R.style.GrowBottomSheetDialog);
        final Bundle arguments = this.getArguments();
        if (arguments != null) {
            final String string = arguments.getString("selected_review_id");
            String reviewId = string;
            if (string == null) {
                reviewId = "";
            }
            this.reviewId = reviewId;
        }
    }

    /**
     * Inflates without attaching to the parent and looks up each required child in turn, stopping
     * at the first one that is absent. id always holds the last id looked up, so the exception
     * names exactly that view. For example, if fileTv is absent the message ends with the resource
     * name for R.id.fileTv.
     */
    @Override
    public View onCreateView(final LayoutInflater layoutInflater, final ViewGroup viewGroup, final Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        final View inflate = layoutInflater.inflate(R.layout.review_response_bottom_sheet, viewGroup, false);
        // Tracks the id of the view being looked up, for the error message below
        int id = R.id.addCommentTitleTv;
        final TextView textView = (TextView) ViewBindings.findChildViewById(inflate, id);
        if (textView != null) {
            id = R.id.applyBtn;
            final Button button = (Button) ViewBindings.findChildViewById(inflate, id);
            if (button != null) {
                id = R.id.browseFileTv;
                final TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate, id);
                if (textView2 != null) {
                    id = R.id.closeIB;
                    final AppCompatImageButton appCompatImageButton = (AppCompatImageButton) ViewBindings.findChildViewById(inflate, id);
                    if (appCompatImageButton != null) {
                        id = R.id.edtEnterComment;
                        final EditText editText = (EditText) ViewBindings.findChildViewById(inflate, id);
                        if (editText != null) {
                            id = R.id.edtError;
                            final TextView textView3 = (TextView) ViewBindings.findChildViewById(inflate, id);
                            if (textView3 != null) {
                                id = R.id.fileTv;
                                final TextView textView4 = (TextView) ViewBindings.findChildViewById(inflate, id);
                                if (textView4 != null) {
                                    id = R.id.imgAttach;
                                    final ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, id);
                                    if (imageView != null) {
                                        id = R.id.title;
                                        final TextView textView5 = (TextView) ViewBindings.findChildViewById(inflate, id);
                                        if (textView5 != null) {
                                            id = R.id.uploadFileDescTv;
                                            final TextView textView6 = (TextView) ViewBindings.findChildViewById(inflate, id);
                                            if (textView6 != null) {
                                                id = R.id.uploadFileTitleTv;
                                                final TextView textView7 = (TextView) ViewBindings.findChildViewById(inflate, id);
                                                if (textView7 != null) {
                                                    id = R.id.viewAttachFile;
                                                    final View child = ViewBindings.findChildViewById(inflate, id);
                                                    if (child != null) {
                                                        // The layout's root must be a ConstraintLayout, or
                                                        // this cast throws ClassCastException.
                                                        final ConstraintLayout root = (ConstraintLayout) inflate;
                                                        // binding is set only here, and every other view
                                                        // method depends on it being set first.
                                                        this.binding = new WeekOnWeekBinding(root, textView, button, textView2, appCompatImageButton, editText, textView3, textView4, imageView, textView5, textView6, textView7, child);
                                                        Intrinsics.checkNotNullExpressionValue(root, "binding.root");
                                                        return root;
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null, with id naming that view.
        final String resourceName = inflate.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Calls super first, then empties viewCache.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        this.clearViewCache();
    }

    /**
     * Reopens the picker only when there are at least two results and the first two equal 0, which
     * is PERMISSION_GRANTED. These are the WRITE and READ results in request order. The request
     * code n is not checked, and a denial leaves the picker closed.
     */
    @Override
    public void onRequestPermissionsResult(final int n, final String[] array, final int[] array2) {
        Intrinsics.checkNotNullParameter(array, "permissions");
        Intrinsics.checkNotNullParameter(array2, "grantResults");
        if (array2.length > 1 && array2[0] == 0 && array2[1] == 0) {
            this.openImagePicker();
        }
    }

    /**
     * Makes the dialog's status bar transparent, then wires the browse, submit and close clicks.
     * It also observes the ViewModel's uiState against the view lifecycle owner rather than the
     * fragment, and attaches the comment text watcher. requireDialog throws if the fragment has no
     * dialog, so the window step assumes this fragment is shown as a dialog.
     */
    @Override
    public void onViewCreated(final View view, final Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        // The color lookup below needs a context, so the status-bar step is skipped when there is
        // none.
        if (this.getContext() != null) {
            final Window window = this.requireDialog().getWindow();
            if (window != null) {
                window.setStatusBarColor(ContextCompat.getColor(this.requireContext(), android.R.color.transparent));
            }
        }
        WeekOnWeekBinding binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding.subtitleView.setOnClickListener(new ClickListener(this, 22));
        binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding.actionButton.setOnClickListener(new ClickRouter2(this, 23));
        binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding.closeButton.setOnClickListener(new ClickListenerHolder(this, 27));
        ((ReviewViewModel) this.viewModelLazy.getValue()).uiState.observe(this.getViewLifecycleOwner(), new ObserverDispatcher(this, 9));
        binding = this.binding;
        if (binding != null) {
            // Held as a TextView, which is enough because addTextChangedListener is declared on
            // TextView.
            final TextView inputField = binding.inputField;
            Intrinsics.checkNotNullExpressionValue(inputField, "binding.edtEnterComment");
            inputField.addTextChangedListener(new CommentTextWatcher(this));
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }
    }

    /** The sheet's own ReviewViewModel (created on first use). */
    public final ReviewViewModel getReviewViewModel() {
        return (ReviewViewModel) this.viewModelLazy.getValue();
    }

    /** Shows an alert through the host activity's dialog (the host must be a BaseActivity). */
    public final void showAlertDialog(String title, String message, String positiveText, String negativeText,
            Function1<? super AlertAction, Unit> onPositive, Function1<? super AlertAction, Unit> onNegative) {
        ((BaseActivity) requireActivity()).showAlertDialog(title, message, positiveText, negativeText,
                (Function1<AlertAction, Unit>) onPositive, (Function1<AlertAction, Unit>) onNegative);
    }

    /** The same alert, under the name the file picker's result handler uses. */
    public final void showAlert(String title, String message, String positiveText, String negativeText,
            Function1 onPositive, Function1 onNegative) {
        // Forwards the raw Function1 arguments unchanged, and showAlertDialog casts them for the
        // BaseActivity call. requireActivity throws when the fragment is detached.
        showAlertDialog(title, message, positiveText, negativeText, onPositive, onNegative);
    }

    /**
     * Only the cache is emptied; the binding field keeps its reference.
     */
    @Override
    public void clearViewCache() {
        this.viewCache.clear();
    }

}
