package cheddar.adl;

// A resource under the non-preemptive protocol.
public class Np_Resource extends Generic_Resource {
}
