package y7;

/**
 * Where a publish stands: none running, publishing, failed, or done.
 */
public enum UploadState {
    NONE, PUBLISH, FAIL, SUCCESS
}
