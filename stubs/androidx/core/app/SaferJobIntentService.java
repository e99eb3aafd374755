// Stand-in for SaferJobIntentService, a JobIntentService subclass that apps ship in
// androidx.core.app (it needs that package to reach dequeueWork) and that no registry serves. It
// works around the platform bug where taking the next work item throws SecurityException after
// the job was stopped: that item is dropped instead of crashing the service.
package androidx.core.app;

public abstract class SaferJobIntentService extends JobIntentService {

    @Override
    GenericWorkItem dequeueWork() {
        try {
            return super.dequeueWork();
        } catch (SecurityException stopped) {
            return null;
        }
    }
}
