// Stand-in for the component runtime's Component: anything that can fire events.
package com.google.appinventor.components.runtime;

public interface Component {
}
