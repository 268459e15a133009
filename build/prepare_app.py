#!/usr/bin/env python3
"""Prepares the app module's sources before they compile:
1. makes the AAR resources readable by Debian's aapt 1 (API 29 framework) in <target>/aar-res;
2. runs aapt once over the app's, the stand-ins' and the AARs' resources: R classes for the app's
   package and every library package into <target>/generated-sources/r, and <target>/resources.ap_;
3. writes Robolectric's test_config.properties for the binary resource mode.

usage: prepare_app.py <project root> <module target dir> <unpacked aars dir>"""
import os, re, shutil, subprocess, sys

root, target, aars = (os.path.abspath(a) for a in sys.argv[1:4])
FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk"
APP_PACKAGE = "com.hnfywifi.forfree"
# packages whose code reads the app's resources through their own R class
OWN_PACKAGES = ["com.jallenia.base", "com.jallenia.ad", "com.jallenia.tools", "com.jallenia.wifi"]


MACRO = re.compile(r'<macro name="([^"]+)">([^<]*)</macro>\s*')


def android_attr(match):
    tag = match.group(0)
    return re.sub(r'\s+format="[^"]*"', "", tag) if 'name="android:' in tag else tag


def fix_values(text):
    text = MACRO.sub("", text)
    text = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
    text = re.sub(r"<attr\s[^>]*>", android_attr, text)
    text = re.sub(r'<dimen name="([^"]+)">([^<]*%)</dimen>', r'<item type="dimen" name="\1" format="fraction">\2</item>', text)
    # aapt 1 knows no android:lStar (API 31): a local attr stands in, keeping the styleable's index name
    text = text.replace('<attr name="android:lStar"/>', '<attr name="android_lStar" format="float"/>')
    return text


def fix_res(src, dst):
    macros = {}
    for dirpath, _, names in os.walk(src):
        for name in names:
            if os.path.relpath(dirpath, src).startswith("values") and name.endswith(".xml"):
                with open(os.path.join(dirpath, name), encoding="utf-8") as f:
                    macros.update(MACRO.findall(f.read()))
    for dirpath, _, names in os.walk(src):
        rel = os.path.relpath(dirpath, src)
        for name in names:
            out = os.path.join(dst, rel, name)
            os.makedirs(os.path.dirname(out), exist_ok=True)
            if not name.endswith(".xml"):
                shutil.copy2(os.path.join(dirpath, name), out)
                continue
            with open(os.path.join(dirpath, name), encoding="utf-8") as f:
                text = f.read()
            if rel.startswith("values"):
                text = fix_values(text)
            else:
                text = text.replace('"@id/', '"@+id/')
                if "android:lStar" in text:
                    text = text.replace("android:lStar", "app:lStar")
                    if "xmlns:app=" not in text:
                        text = text.replace("xmlns:android=", 'xmlns:app="http://schemas.android.com/apk/res-auto" xmlns:android=', 1)
            for macro, value in macros.items():
                text = text.replace("@macro/%s<" % macro, value.strip() + "<").replace('"@macro/%s"' % macro, '"%s"' % value.strip())
            text = re.sub(r"@android:color/system_[a-z_0-9]+", "#FF808080", text)
            with open(out, "w", encoding="utf-8") as f:
                f.write(text)


def library_resources():
    res_dirs, packages = [], []
    fixed = os.path.join(target, "aar-res")
    shutil.rmtree(fixed, ignore_errors=True)
    for name in sorted(os.listdir(aars)):
        home = os.path.join(aars, name)
        manifest = os.path.join(home, "AndroidManifest.xml")
        if os.path.exists(manifest):
            with open(manifest, encoding="utf-8") as f:
                match = re.search(r'package="([^"]+)"', f.read())
            if match and match.group(1) not in packages:
                packages.append(match.group(1))
        if os.path.isdir(os.path.join(home, "res")):
            fix_res(os.path.join(home, "res"), os.path.join(fixed, name))
            res_dirs.append(os.path.join(fixed, name))
    return res_dirs, packages


def run_aapt():
    res_dirs, packages = library_resources()
    own = [d for d in (os.path.join(root, "src/main/res"), os.path.join(root, "stubs/res")) if os.path.isdir(d)]
    stub_packages = []
    packages_file = os.path.join(root, "stubs/r-packages.txt")
    if os.path.exists(packages_file):
        with open(packages_file) as f:
            stub_packages = [l.strip() for l in f if l.strip()]
    extra = [p for p in OWN_PACKAGES + stub_packages if p != APP_PACKAGE]
    gen = os.path.join(target, "generated-sources/r")
    shutil.rmtree(gen, ignore_errors=True)
    os.makedirs(gen)
    cmd = ["aapt", "package", "-f", "-m", "--auto-add-overlay", "--no-version-vectors",
           "-M", os.path.join(root, "src/main/AndroidManifest.xml"), "-I", FRAMEWORK]
    for d in own + res_dirs:
        cmd += ["-S", d]
    assets = os.path.join(root, "src/main/assets")
    if os.path.isdir(assets):
        cmd += ["-A", assets]
    cmd += ["--custom-package", APP_PACKAGE, "--extra-packages", ":".join(extra),
            "-J", gen, "-F", os.path.join(target, "resources.ap_")]
    if subprocess.run(cmd).returncode != 0:
        sys.exit("aapt failed")
    library_r_classes(gen, [p for p in packages if p not in extra and p != APP_PACKAGE])


def app_r_entries(gen):
    """(type, name) -> its declaration in the app's R.java, comments left out."""
    entries, kind, pending = {}, None, None
    with open(os.path.join(gen, APP_PACKAGE.replace(".", "/"), "R.java"), encoding="utf-8") as f:
        for line in f:
            line = line.strip()
            if pending is not None:
                pending[1].append(line)
                if line.endswith("};"):
                    entries[(kind, pending[0])] = " ".join(pending[1])
                    pending = None
                continue
            match = re.match(r"public static final class (\w+) \{", line)
            if match:
                kind = match.group(1)
                continue
            match = re.match(r"public static final int(\[\])? (\w+)\s*=", line)
            if match:
                if match.group(1) and not line.endswith("};"):
                    pending = (match.group(2), [line])
                else:
                    entries[(kind, match.group(2))] = line
    return entries


def library_r_classes(gen, packages):
    """One R per AAR package, holding the names of the AAR's R.txt with the app's values."""
    entries = app_r_entries(gen)
    by_package = {}
    for name in sorted(os.listdir(aars)):
        home = os.path.join(aars, name)
        if not os.path.exists(os.path.join(home, "R.txt")):
            continue
        with open(os.path.join(home, "AndroidManifest.xml"), encoding="utf-8") as f:
            package = re.search(r'package="([^"]+)"', f.read()).group(1)
        if package not in packages:
            continue
        with open(os.path.join(home, "R.txt"), encoding="utf-8") as f:
            for line in f:
                parts = line.split()
                if len(parts) >= 3 and (parts[1], parts[2]) in entries:
                    by_package.setdefault(package, {}).setdefault(parts[1], set()).add(parts[2])
    for package, kinds in by_package.items():
        out = os.path.join(gen, package.replace(".", "/"))
        os.makedirs(out, exist_ok=True)
        with open(os.path.join(out, "R.java"), "w", encoding="utf-8") as f:
            f.write("package %s;\n\npublic final class R {\n" % package)
            for kind in sorted(kinds):
                f.write("  public static final class %s {\n" % kind)
                for name in sorted(kinds[kind]):
                    f.write("    %s\n" % entries[(kind, name)])
                f.write("  }\n")
            f.write("}\n")


def test_config():
    out = os.path.join(target, "generated-test-config/com/android/tools")
    os.makedirs(out, exist_ok=True)
    with open(os.path.join(out, "test_config.properties"), "w") as f:
        f.write("android_merged_manifest=%s\n" % os.path.join(root, "src/main/AndroidManifest.xml"))
        f.write("android_resource_apk=%s\n" % os.path.join(target, "resources.ap_"))
        f.write("android_custom_package=%s\n" % APP_PACKAGE)


run_aapt()
test_config()
