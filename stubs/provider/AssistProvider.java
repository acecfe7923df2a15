package provider;

import assist.AssistRequest;

/** Stand-in for the AMap location SDK (not served here): the assisted-positioning source a filter registers with, one request per scene. */
public interface AssistProvider {
    void register(int scene, AssistRequest request);

    void unregister(int scene);

    void refresh();
}
