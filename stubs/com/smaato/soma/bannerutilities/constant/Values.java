// Stand-in for the Smaato SDK's Values: a class whose static fields the bridge reads by name through the library's agent (getFirstString); the code uses none of its members.
package com.smaato.soma.bannerutilities.constant;

public class Values {
}
