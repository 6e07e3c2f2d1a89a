package app.resource;

// Loads resources for an ImageHeaderHolder.
public interface ResourceLoader {
}
