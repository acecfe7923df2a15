#!/usr/bin/env python3
"""Writes plain placeholder art: one solid 24x24 PNG per name, its colour taken from the name so
that different images tell apart. Usage: build/placeholder.py OUT_DIR NAME..."""
import hashlib, struct, sys, zlib

def png(rgb, size=24):
    row = b"\0" + bytes(rgb) * size
    chunk = lambda t, d: struct.pack(">I", len(d)) + t + d + struct.pack(">I", zlib.crc32(t + d))
    return (b"\x89PNG\r\n\x1a\n" + chunk(b"IHDR", struct.pack(">IIBBBBB", size, size, 8, 2, 0, 0, 0))
            + chunk(b"IDAT", zlib.compress(row * size)) + chunk(b"IEND", b""))

out = sys.argv[1]
for name in sys.argv[2:]:
    h = hashlib.md5(name.encode()).digest()
    open(f"{out}/{name}.png", "wb").write(png((64 + h[0] % 160, 64 + h[1] % 160, 64 + h[2] % 160)))
