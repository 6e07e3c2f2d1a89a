package app.image;

// The host whose images an ImageHeaderHolder reads.
public interface FragmentHost {
}
