// Stand-in for Zendesk Belvedere (zendesk.belvedere, the image picker), which is not served: only the members the app calls.
package zendesk.belvedere;

public class ImageStreamPresenter implements ImageStreamMvp.Presenter {
    public final ImageStreamMvp.Model model;
    public final ImageStreamMvp.View view;
    public final ImageStream imageStreamBackend;

    public ImageStreamPresenter(ImageStreamMvp.Model model, ImageStreamMvp.View view, ImageStream imageStream) {
        this.model = model;
        this.view = view;
        this.imageStreamBackend = imageStream;
    }
}
