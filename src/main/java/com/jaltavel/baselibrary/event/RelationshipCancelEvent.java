package com.jaltavel.baselibrary.event;

/** Posted when a relation between two users was ended; pages showing relations reload. */
public class RelationshipCancelEvent {
}
