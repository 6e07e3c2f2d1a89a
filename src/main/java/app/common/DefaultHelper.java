package app.common;

// The default helper instance shared by ImageHeaderHolder.
public class DefaultHelper {
}
