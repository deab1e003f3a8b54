// Stand-in for the Millennial Media SDK's BidRequestErrorStatus: the error handed to a failed bid request.
package com.millennialmedia;

public class BidRequestErrorStatus {
}
