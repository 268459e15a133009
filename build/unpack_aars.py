#!/usr/bin/env python3
"""Unpacks the AARs that android-libs copied: classes.jar and libs/*.jar into the module's classes,
res/, R.txt and the manifest of each into <aars>/<name>/ for aapt.

usage: unpack_aars.py <aar-files> <aars> <classes>"""
import io, os, shutil, sys, zipfile

src, aars, classes = sys.argv[1:4]
shutil.rmtree(aars, ignore_errors=True)
os.makedirs(classes, exist_ok=True)


def unjar(data):
    with zipfile.ZipFile(io.BytesIO(data)) as jar:
        for entry in jar.namelist():
            # META-INF/*.kotlin_module stays: Kotlin finds a package's top-level functions through it
            if entry.endswith("/") or entry.endswith("module-info.class") or (
                    entry.startswith("META-INF/") and not entry.endswith(".kotlin_module")):
                continue
            target = os.path.join(classes, entry)
            os.makedirs(os.path.dirname(target), exist_ok=True)
            with open(target, "wb") as out:
                out.write(jar.read(entry))


for name in sorted(os.listdir(src)):
    if not name.endswith(".aar"):
        continue
    home = os.path.join(aars, name[:-4])
    with zipfile.ZipFile(os.path.join(src, name)) as aar:
        for entry in aar.namelist():
            if entry == "classes.jar" or (entry.startswith("libs/") and entry.endswith(".jar")):
                unjar(aar.read(entry))
            elif entry.startswith("res/") or entry in ("AndroidManifest.xml", "R.txt"):
                if entry.endswith("/"):
                    continue
                target = os.path.join(home, entry)
                os.makedirs(os.path.dirname(target), exist_ok=True)
                with open(target, "wb") as out:
                    out.write(aar.read(entry))
