package cheddar.adl;

// A resource under the priority inheritance protocol.
public class Pip_Resource extends Generic_Resource {
}
