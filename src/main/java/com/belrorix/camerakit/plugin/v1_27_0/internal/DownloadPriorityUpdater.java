package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * The download priorities pushed into the subject, as a plain stream: observers subscribe to the
 * subject itself and cannot push into it.
 */
public final class DownloadPriorityUpdater extends Observable2 {
    public final WrappableFlowable downloadPrioritySubject;

    public DownloadPriorityUpdater(WrappableFlowable downloadPrioritySubject) {
        Preconditions5.checkNotNullParameter(downloadPrioritySubject, "downloadPrioritySubject");
        this.downloadPrioritySubject = downloadPrioritySubject;
    }

    @Override
    protected void subscribeActual(Subscriber2 observer) {
        downloadPrioritySubject.subscribe(observer);
    }
}
