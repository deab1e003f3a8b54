// Stand-in for Google Play services' Task: an operation that has already finished with its result.
package com.google.android.gms.tasks;

public class Task<T>
{
    private final T result;

    public Task(T result)
    {
        this.result = result;
    }

    /** The task has finished, so the listener is called at once with the result. */
    public Task<T> addOnSuccessListener(OnSuccessListener<? super T> listener)
    {
        listener.onSuccess(result);
        return this;
    }
}
