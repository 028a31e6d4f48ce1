#!/usr/bin/env python3
"""The Android part of the Maven build (generate-sources), with Debian's aapt 1 in place of the Android plug-in.

  prepare.py <basedir> <target> <unbuilt paths...>

1. Unzips every AAR that maven-dependency-plugin copied to target/aars; its classes.jar and libs/*.jar go to
   target/classes (androidx.test AARs, which only the tests use, to target/test-classes).
2. Rewrites the AARs' res/ where aapt 1 rejects newer forms.
3. Runs aapt on src/main/res (first: it wins) and the AARs' res/ with src/main/AndroidManifest.xml: the resource
   APK that Robolectric reads, and R.txt.
4. Writes com.net.yuesejiaoyou.R, BuildConfig, an R for each library package (from that library's R.txt, with the
   app's values) and com.zenrovo.mt.R, and compiles them into target/classes. androidx.cardview.R is written here
   too: aapt 1 gives attr the first type id, so the first commit's copy (attr ids 0x7f04...) can't be matched.
5. Copies src/main/java, less the files not yet built, to target/app-src, which the compilers read.
6. Writes Robolectric's test_config.properties.
"""
import os
import re
import shutil
import subprocess
import sys
import zipfile

base, target = sys.argv[1], sys.argv[2]
unbuilt = set(" ".join(sys.argv[3:]).split())
APP = "com.net.yuesejiaoyou"
FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk"
aars, work = os.path.join(target, "aars"), os.path.join(target, "aar")
classes, test_classes = os.path.join(target, "classes"), os.path.join(target, "test-classes")
rsrc = os.path.join(target, "r-src")


def unzip(path, dest, only=None):
    with zipfile.ZipFile(path) as z:
        for n in z.namelist():
            if only is None or only(n):
                z.extract(n, dest)


def fix_res(res):
    """aapt 1 knows no <id name=..>, no android: attr redeclared with a format, no forward @id, no v31+ sets."""
    for d in os.listdir(res):
        full = os.path.join(res, d)
        m = re.search(r"-v(\d+)", d)
        if m and int(m.group(1)) >= 31:
            shutil.rmtree(full)
            continue
        for f in os.listdir(full):
            p = os.path.join(full, f)
            if not f.endswith(".xml"):
                continue
            t = open(p, encoding="utf-8").read()
            o = t
            if d.startswith("values"):
                t = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', t)
                t = re.sub(r'<id name="([^"]+)"\s*>\s*</id>', r'<item type="id" name="\1"/>', t)
                t = re.sub(r'<attr format="[^"]*" name="(android:[^"]+)"', r'<attr name="\1"', t)
                t = re.sub(r'<attr name="(android:[^"]+)" format="[^"]*"', r'<attr name="\1"', t)
                t = re.sub(r"<macro\b.*?</macro>", "", t, flags=re.S)
                t = re.sub(r'<dimen name="[^"]+">[\d.]+%</dimen>', "", t)
            elif d.startswith("layout"):
                t = t.replace('="@id/', '="@+id/')
            if t != o:
                open(p, "w", encoding="utf-8").write(t)


libs = []  # (res dir or None, R.txt or None, package)
for f in sorted(os.listdir(aars)):
    if not f.endswith(".aar"):
        continue
    dest = os.path.join(work, f[:-4])
    src = os.path.join(aars, f)
    stamp = os.path.join(dest, ".done")
    out = test_classes if f.startswith("androidx.test.") else classes
    if not os.path.exists(stamp) or os.path.getmtime(stamp) < os.path.getmtime(src):
        shutil.rmtree(dest, ignore_errors=True)
        unzip(src, dest)
        jars = [os.path.join(dest, "classes.jar")]
        libdir = os.path.join(dest, "libs")
        if os.path.isdir(libdir):
            jars += [os.path.join(libdir, j) for j in os.listdir(libdir) if j.endswith(".jar")]
        for j in jars:
            if os.path.exists(j):
                unzip(j, out, lambda n: n.endswith((".class", ".kotlin_module")) or not (n.startswith("META-INF") or n.endswith("/")))
        if os.path.isdir(os.path.join(dest, "res")):
            fix_res(os.path.join(dest, "res"))
        open(stamp, "w").close()
    manifest = open(os.path.join(dest, "AndroidManifest.xml"), encoding="utf-8").read()
    pkg = re.search(r'package="([^"]+)"', manifest).group(1)
    res = os.path.join(dest, "res")
    rtxt = os.path.join(dest, "R.txt")
    libs.append((res if os.path.isdir(res) and os.listdir(res) else None,
                 rtxt if os.path.exists(rtxt) and os.path.getsize(rtxt) else None, pkg))

# aapt: the app's resources first, then every library's.
gen = os.path.join(target, "aapt")
shutil.rmtree(gen, ignore_errors=True)
os.makedirs(gen)
cmd = ["aapt", "package", "-f", "-m", "--auto-add-overlay", "--no-version-vectors",
       "-M", os.path.join(base, "src/main/AndroidManifest.xml"), "-I", FRAMEWORK,
       "-J", gen, "--output-text-symbols", gen, "-F", os.path.join(target, "resources.ap_"),
       "-S", os.path.join(base, "src/main/res")]
for res, _, _ in libs:
    if res:
        cmd += ["-S", res]
assets = os.path.join(base, "src/main/assets")
if os.path.isdir(assets):
    cmd += ["-A", assets]
r = subprocess.run(cmd, capture_output=True, text=True)
if r.returncode:
    sys.stderr.write(r.stdout + r.stderr)
    sys.exit("aapt failed")

# R classes: one per library package, com.zenrovo.mt.R, and BuildConfig.
symbols = {}  # (type, name) -> (javatype, value)
for line in open(os.path.join(gen, "R.txt"), encoding="utf-8"):
    jt, ty, name, value = line.rstrip("\n").split(" ", 3)
    symbols[(ty, name)] = (jt, value)


def write_r(pkg, keys):
    by_type = {}
    for ty, name in keys:
        by_type.setdefault(ty, []).append(name)
    out = ["package %s;" % pkg, "", "public final class R {"]
    for ty in sorted(by_type):
        out.append("  public static final class %s {" % ty)
        for name in sorted(set(by_type[ty])):
            jt, value = symbols[(ty, name)]
            out.append("    public static final %s %s = %s;" % (jt, name, value if jt == "int" else "{" + value.strip("{} ") + "}"))
        out.append("  }")
    out.append("}")
    d = os.path.join(rsrc, *pkg.split("."))
    os.makedirs(d, exist_ok=True)
    open(os.path.join(d, "R.java"), "w", encoding="utf-8").write("\n".join(out) + "\n")


shutil.rmtree(rsrc, ignore_errors=True)
done = {APP}
for _, rtxt, pkg in libs:
    if not rtxt or pkg in done:
        continue
    done.add(pkg)
    keys = []
    for line in open(rtxt, encoding="utf-8"):
        parts = line.split(" ", 3)
        if len(parts) == 4 and (parts[1], parts[2]) in symbols:
            keys.append((parts[1], parts[2]))
    write_r(pkg, keys)
write_r("com.zenrovo.mt", list(symbols))
appdir = os.path.join(rsrc, *APP.split("."))
os.makedirs(appdir, exist_ok=True)
shutil.copy(os.path.join(gen, *APP.split("."), "R.java"), appdir)
open(os.path.join(appdir, "BuildConfig.java"), "w").write(
    "package %s;\n\npublic final class BuildConfig {\n"
    "  public static final boolean DEBUG = false;\n"
    "  public static final String APPLICATION_ID = \"%s\";\n"
    "  public static final String BUILD_TYPE = \"release\";\n"
    "  public static final int VERSION_CODE = 271;\n"
    "  public static final String VERSION_NAME = \"2.7.1\";\n}\n" % (APP, APP))
sources = [os.path.join(dp, f) for dp, _, fs in os.walk(rsrc) for f in fs]
os.makedirs(classes, exist_ok=True)
subprocess.run(["javac", "--release", "17", "-nowarn", "-encoding", "UTF-8", "-d", classes] + sources, check=True)

# The sources the compilers read: src/main/java less the files not yet built.
app_src = os.path.join(target, "app-src")
shutil.rmtree(app_src, ignore_errors=True)
java = os.path.join(base, "src/main/java")
for dp, _, fs in os.walk(java):
    for f in fs:
        rel = os.path.relpath(os.path.join(dp, f), java)
        if rel not in unbuilt:
            os.makedirs(os.path.join(app_src, os.path.dirname(rel)), exist_ok=True)
            shutil.copy2(os.path.join(dp, f), os.path.join(app_src, rel))

# Robolectric reads the resource APK and the manifest from here.
cfg = os.path.join(test_classes, "com/android/tools")
os.makedirs(cfg, exist_ok=True)
open(os.path.join(cfg, "test_config.properties"), "w").write(
    "android_merged_manifest=%s\nandroid_resource_apk=%s\nandroid_custom_package=%s\n"
    % (os.path.join(base, "src/main/AndroidManifest.xml"), os.path.join(target, "resources.ap_"), APP))
