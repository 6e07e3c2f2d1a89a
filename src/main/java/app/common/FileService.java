package app.common;

// The default file service shared by ImageHeaderHolder (Glide's own type of that name is not
// public).
public class FileService {
}
