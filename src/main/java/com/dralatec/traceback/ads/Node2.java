package com.dralatec.traceback.ads;

public abstract class Node2 {
    public abstract EvalResult evaluate(Arguments args, AdHandlerConnector context);
}
