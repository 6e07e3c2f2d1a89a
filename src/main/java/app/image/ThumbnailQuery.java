package app.image;

// The thumbnail query whose images an ImageHeaderHolder reads (Glide's own type of that name is
// not public).
public interface ThumbnailQuery {
}
